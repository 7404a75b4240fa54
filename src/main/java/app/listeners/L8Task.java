/*
 * Queues one of two static L8_2 calls on a single target: kind 0 runs b and any other value runs
 * a.
 */
package app.listeners;

import com.inmobi.media.L8_2;

public final class L8Task implements Runnable {

    public final L8_2 target;

    public final int kind;

    public L8Task(L8_2 t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> L8_2.b(target);
            default -> L8_2.a(target);
        }
    }
}
