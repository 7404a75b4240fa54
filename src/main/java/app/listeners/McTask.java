/*
 * Queues one of three static Mc calls on a single target chosen by kind: 0 runs b, 1 runs a and
 * any other value runs c.
 */
package app.listeners;

import com.inmobi.media.Mc;

public final class McTask implements Runnable {

    public final Mc target;

    public final int kind;

    public McTask(Mc t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> Mc.b(target);
            case 1 -> Mc.a(target);
            default -> Mc.c(target);
        }
    }
}
