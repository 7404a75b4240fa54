/*
 * Calls Ca.b on the stored target for kind 0 and Ca.a for every other kind, holding nothing beyond
 * the target and kind.
 */
package app.listeners;

import com.inmobi.media.Ca;

public final class SecondaryActionRunnable implements Runnable {
    public final int kind;
    public final Ca target;

    public SecondaryActionRunnable(Ca target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Ca.b(this.target);
                return;
            default:
                Ca.a(this.target);
                return;
        }
    }
}
