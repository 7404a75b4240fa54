/*
 * Passes a stored WeakReference to d8_2.b for kind 0 or to d8_2.a otherwise. Only the reference is
 * held, so the referent may already be collected before run, and the handlers receive the
 * reference itself.
 */
package app.listeners;

import com.inmobi.media.d8_2;

import java.lang.ref.WeakReference;

public final class WeakReferenceRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;

    public WeakReferenceRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WeakReference reference = this.reference;
        switch (kind) {
            case 0:
                d8_2.b(reference);
                return;
            default:
                d8_2.a(reference);
                return;
        }
    }
}
