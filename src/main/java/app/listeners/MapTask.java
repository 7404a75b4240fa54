/*
 * Defers one of two static Mc calls that take the same target and Map. The map reference is kept
 * as given, so changes made to it before run() are seen.
 */
package app.listeners;

import com.inmobi.media.Mc;

import java.util.Map;

public final class MapTask implements Runnable {

    public final Mc target;

    public final Map map;

    public final int kind;

    public MapTask(Mc t, Map m, int k) {
        this.kind = k;
        this.target = t;
        this.map = m;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> Mc.a(target, map);
            default -> Mc.b(target, map);
        }
    }
}
