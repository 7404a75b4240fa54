/*
 * Carries an X5_2 target and one string, and calls X5_2.a with both for kind 0 or X5_2.b for any
 * other kind.
 */
package app.listeners;

import com.inmobi.media.X5_2;

public final class StringActionRunnable implements Runnable {
    public final int kind;
    public final X5_2 target;
    public final String value;

    public StringActionRunnable(X5_2 target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                X5_2.a(this.target, this.value);
                return;
            default:
                X5_2.b(this.target, this.value);
                return;
        }
    }
}
