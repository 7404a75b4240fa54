/*
 * Defers one of two static v8_2 calls with the same target and AdMetaInfo, so the info captured at
 * construction is delivered when the task runs; kind 0 picks B and others pick x.
 */
package app.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v8_2;

public final class MetaTask implements Runnable {

    public final v8_2 target;

    public final AdMetaInfo info;

    public final int kind;

    public MetaTask(v8_2 t, AdMetaInfo a, int k) {
        this.kind = k;
        this.target = t;
        this.info = a;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> v8_2.B(target, info);
            default -> v8_2.x(target, info);
        }
    }
}
