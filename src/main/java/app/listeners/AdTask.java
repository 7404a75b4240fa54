/*
 * Defers one of two static s_2 calls that both take the same f5_2 and Ka pair, with kind choosing
 * which.
 */
package app.listeners;

import com.inmobi.media.Ka;
import com.inmobi.media.f5_2;

public final class AdTask implements Runnable {

    public final f5_2 first;

    public final Ka second;

    public final int kind;

    public AdTask(f5_2 k, Ka m, int kind) {
        this.kind = kind;
        this.first = k;
        this.second = m;
    }

    @Override
    public final void run() {
        // Only kind 0 picks the first call, and every other kind runs the second.
        switch (this.kind) {
            case 0 -> com.inmobi.media.s_2.b(first, second);
            default -> com.inmobi.media.s_2.d(first, second);
        }
    }
}
