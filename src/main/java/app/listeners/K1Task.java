/*
 * Queues one of five static K1_2 calls on a single target, chosen by kind when the task runs.
 */
package app.listeners;

import com.inmobi.media.K1_2;

public final class K1Task implements Runnable {

    public final K1_2 target;

    public final int kind;

    public K1Task(K1_2 t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> K1_2.c(target);
            case 1 -> K1_2.d(target);
            // Kind 2 runs f and kind 3 runs e, so the kinds do not follow the letter order.
            case 2 -> K1_2.f(target);
            case 3 -> K1_2.e(target);
            default -> K1_2.g(target);
        }
    }
}
