/*
 * Calls g6.b on the stored target when kind is 0 and g6.a for any other kind; it holds no other
 * state.
 */
package app.listeners;

import com.inmobi.media.g6;

public final class ControllerActionRunnable implements Runnable {
    public final int kind;
    public final g6 target;

    public ControllerActionRunnable(g6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g6.b(this.target);
                return;
            default:
                g6.a(this.target);
                return;
        }
    }
}
