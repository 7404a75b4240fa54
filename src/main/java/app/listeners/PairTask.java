/*
 * Queues one of three calls that all take the same OneArgFunction and wa_2 pair, with kind picking
 * which one runs.
 */
package app.listeners;

import com.inmobi.media.qa_2;
import com.inmobi.media.wa_2;

import kotlin.jvm.functions.Function1;

public final class PairTask implements Runnable {

    public final Function1 first;

    public final wa_2 second;

    public final int kind;

    public PairTask(Function1 f, wa_2 s, int k) {
        this.kind = k;
        this.first = f;
        this.second = s;
    }

    @Override
    public final void run() {
        // Kind 2 and any value outside 0 and 1 share the default branch.
        switch (this.kind) {
            case 0 -> qa_2.a(first, second);
            case 1 -> wa_2.a(first, second);
            default -> wa_2.b(first, second);
        }
    }
}
