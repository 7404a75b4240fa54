/*
 * Queues one of three calls on a single Q0_2 target: two go through J0_2 and one through Q0_2
 * itself.
 */
package app.listeners;

import com.inmobi.media.J0_2;
import com.inmobi.media.Q0_2;

public final class MediaTask implements Runnable {

    public final Q0_2 target;

    public final int kind;

    public MediaTask(Q0_2 t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        // Kinds other than 0 and 1 take the default.
        switch (this.kind) {
            case 0 -> J0_2.a(target);
            case 1 -> J0_2.b(target);
            default -> Q0_2.d(target);
        }
    }
}
