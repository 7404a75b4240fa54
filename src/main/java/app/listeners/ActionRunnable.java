/*
 * Runs one of three static Ya methods on the stored target, with kind 0 mapped to c, kind 1 to a
 * and every other kind to b.
 */
package app.listeners;

import com.inmobi.media.Ya;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Ya target;

    public ActionRunnable(Ya target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ya.c(this.target);
                return;
            case 1:
                Ya.a(this.target);
                return;
            default:
                Ya.b(this.target);
                return;
        }
    }
}
