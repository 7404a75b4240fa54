/*
 * Defers one of two static O0_2 calls on a Q0_2 target plus a WeakReference, with kind 0 picking b
 * and others a. The reference is passed on as is, so its referent may already be cleared when the
 * task runs.
 */
package app.listeners;

import com.inmobi.media.O0_2;
import com.inmobi.media.Q0_2;

import java.lang.ref.WeakReference;

public final class WeakRefTask implements Runnable {

    public final Q0_2 target;

    public final WeakReference reference;

    public final int kind;

    public WeakRefTask(Q0_2 t, WeakReference r, int k) {
        this.kind = k;
        this.target = t;
        this.reference = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> O0_2.b(target, reference);
            default -> O0_2.a(target, reference);
        }
    }
}
