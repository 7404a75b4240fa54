/*
 * Queues one of three static v8_2 calls on a single target, chosen by kind: 0 runs z, 1 runs C and
 * any other value runs y.
 */
package app.listeners;

import com.inmobi.media.v8_2;

public final class V8Task implements Runnable {

    public final v8_2 target;

    public final int kind;

    public V8Task(v8_2 t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> v8_2.z(target);
            case 1 -> v8_2.C(target);
            default -> v8_2.y(target);
        }
    }
}
