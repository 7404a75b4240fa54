/*
 * Defers one of two static Q0_2 calls that take the target and a Ya, chosen by kind: 0 runs b and
 * any other value runs c.
 */
package app.listeners;

import com.inmobi.media.Q0_2;
import com.inmobi.media.Ya;

public final class Q0Task implements Runnable {

    public final Q0_2 target;

    public final Ya other;

    public final int kind;

    public Q0Task(Q0_2 q0, Ya ya, int k) {
        this.kind = k;
        this.target = q0;
        this.other = ya;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> Q0_2.b(target, other);
            default -> Q0_2.c(target, other);
        }
    }
}
