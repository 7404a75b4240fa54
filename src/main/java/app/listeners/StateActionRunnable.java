/*
 * Calls one of three static S5_2 methods on the stored target: x for kind 0, A for kind 1, and z
 * for kind 2 or any other value.
 */
package app.listeners;

import com.inmobi.media.S5_2;

public final class StateActionRunnable implements Runnable {
    public final int kind;
    public final S5_2 target;

    public StateActionRunnable(S5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                S5_2.x(this.target);
                return;
            case 1:
                S5_2.A(this.target);
                return;
            default:
                S5_2.z(this.target);
                return;
        }
    }
}
