/*
 * Calls a static X5_2 method on the stored target: a for kind 0, b for kind 1, and c for kind 2 or
 * any other value.
 */
package app.listeners;

import com.inmobi.media.X5_2;

public final class SimpleActionRunnable implements Runnable {
    public final int kind;
    public final X5_2 target;

    public SimpleActionRunnable(X5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                X5_2.a(this.target);
                return;
            case 1:
                X5_2.b(this.target);
                return;
            default:
                X5_2.c(this.target);
                return;
        }
    }
}
