/*
 * When run, calls one of four static Q5_2 actions on the stored target, chosen by the kind fixed
 * at construction; the class holds no other state.
 */
package app.listeners;

import com.inmobi.media.Q5_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Q5_2 target;

    public DispatchRunnable(Q5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Q5_2 target = this.target;
        switch (kind) {
            case 0:
                Q5_2.b(target);
                return;
            case 1:
                Q5_2.e(target);
                return;
            case 2:
                Q5_2.c(target);
                return;
            // Kind 3 and any unlisted value end here, so d is the catch-all.
            default:
                Q5_2.d(target);
                return;
        }
    }
}
