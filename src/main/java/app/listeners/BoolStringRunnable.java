/*
 * Bundles an X5_2 target with a flag and a string, forwarded unchanged to X5_2.b when kind is 0
 * and to X5_2.a for every other kind. This is the reverse of StringActionRunnable, where kind 0
 * selects a.
 */
package app.listeners;

import com.inmobi.media.X5_2;

public final class BoolStringRunnable implements Runnable {
    public final int kind;
    public final X5_2 target;
    public final boolean flag;
    public final String value;

    public BoolStringRunnable(X5_2 target, boolean flag, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean flag = this.flag;
                String value = this.value;
                X5_2.b(this.target, flag, value);
                return;
            default:
                boolean flag2 = this.flag;
                String value2 = this.value;
                X5_2.a(this.target, flag2, value2);
                return;
        }
    }
}
