/*
 * Defers one of two static u2_2 calls that take the same four values, which are fixed when the
 * task is built.
 */
package app.listeners;

import com.inmobi.media.X1_2;
import com.inmobi.media.f5_2;
import com.inmobi.media.u2_2;

public final class ParamTask implements Runnable {

    public final String name;

    /**
     * This value is passed through unchanged to both calls, and nothing in this class reads it.
     */
    public final boolean something;

    public final f5_2 payload;

    public final X1_2 url_builder;

    public final int kind;

    public ParamTask(String s, boolean d, f5_2 p, X1_2 x1, int k) {
        this.kind = k;
        this.name = s;
        this.something = d;
        this.payload = p;
        this.url_builder = x1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> u2_2.a(this.name, this.something, payload, url_builder);
            default -> u2_2.b(this.name, this.something, payload, url_builder);
        }
    }
}
