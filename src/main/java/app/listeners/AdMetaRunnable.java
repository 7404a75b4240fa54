/*
 * Passes the stored S5_2 target and AdMetaInfo to S5_2.y when kind is 0, and to S5_2.B for every
 * other kind.
 */
package app.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.S5_2;

public final class AdMetaRunnable implements Runnable {
    public final int kind;
    public final S5_2 target;
    public final AdMetaInfo info;

    public AdMetaRunnable(S5_2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                S5_2.y(this.target, this.info);
                return;
            default:
                S5_2.B(this.target, this.info);
                return;
        }
    }
}
