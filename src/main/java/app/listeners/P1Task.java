/*
 * Defers one of two static P1_2 calls with the same target and AdMetaInfo, chosen by kind: 0 runs
 * z and any other value runs y.
 */
package app.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.P1_2;

public final class P1Task implements Runnable {

    public final P1_2 target;

    public final AdMetaInfo info;

    public final int kind;

    public P1Task(P1_2 t, AdMetaInfo a, int k) {
        this.kind = k;
        this.target = t;
        this.info = a;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> P1_2.z(target, info);
            default -> P1_2.y(target, info);
        }
    }
}
