/*
 * Holds an X5_2 target and two strings, and when run passes them in stored order to one of four
 * static X5_2 methods. The mapping is not alphabetical: kind 0 calls b, kind 1 calls a, kind 2
 * calls c, and all other kinds call d.
 */
package app.listeners;

import com.inmobi.media.X5_2;

public final class TwoStringRunnable implements Runnable {
    public final int kind;
    public final X5_2 target;
    public final String first;
    public final String second;

    public TwoStringRunnable(X5_2 target, String first, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String first = this.first;
                String second = this.second;
                X5_2.b(this.target, first, second);
                return;
            case 1:
                String first2 = this.first;
                String second2 = this.second;
                X5_2.a(this.target, first2, second2);
                return;
            case 2:
                String first3 = this.first;
                String second3 = this.second;
                X5_2.c(this.target, first3, second3);
                return;
            // Kind 3 and any value outside 0 to 2 reach d.
            default:
                String first4 = this.first;
                String second4 = this.second;
                X5_2.d(this.target, first4, second4);
                return;
        }
    }
}
