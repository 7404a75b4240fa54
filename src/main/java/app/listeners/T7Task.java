/*
 * Queues one of three static t7_2 calls on one target: kind 0 runs a, kind 1 runs d, and any other
 * value runs b.
 */
package app.listeners;

import com.inmobi.media.t7_2;

public final class T7Task implements Runnable {

    public final t7_2 target;

    public final int kind;

    public T7Task(t7_2 t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> t7_2.a(target);
            case 1 -> t7_2.d(target);
            default -> t7_2.b(target);
        }
    }
}
