/*
 * Defers one of three calls that each take two object slots, a flag and two more objects, with
 * kind choosing the call and the casts. The general constructor fills the slots in the call's own
 * order. The second constructor serves TpatSender only, sets kind 2 and places each value where
 * run() expects it.
 */
package app.listeners;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.X1_2;
import com.inmobi.media.f5_2;
import com.inmobi.media.u2_2;
import com.vungle.ads.internal.network.GenericTpatRequest;
import com.vungle.ads.internal.network.TpatSender;

import java.util.Map;

public final class TpatTask implements Runnable {

    public final boolean flag;

    /**
     * Its type depends on kind: a String for kinds 0 and 2, and a MaxFullscreenAdImpl.b_2 for kind
     * 1.
     */
    public final Object name;

    public final Object sender;

    public final Object request;

    public final Object param;

    public final int kind;

    /**
     * Slots are stored in argument order. For kind 0, name must be a String and sender a Map; for
     * kind 1, name is the b_2 and sender the MaxAd.
     */
    public TpatTask(Object n, Object m, boolean flag, Object r, Object p, int k) {
        this.kind = k;
        this.name = n;
        this.sender = m;
        this.flag = flag;
        this.request = r;
        this.param = p;
    }

    /**
     * The TpatSender comes first here but goes into sender, and the string goes into name, so
     * run() can pass them in TpatSender.c's order.
     */
    public TpatTask(TpatSender tpatSender, String s, GenericTpatRequest genericTpatRequest, String payload, boolean b) {
        this.kind = 2;
        this.sender = tpatSender;
        this.name = s;
        this.request = genericTpatRequest;
        this.param = payload;
        this.flag = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> u2_2.a((String) name, (Map) sender, flag, (f5_2) request, (X1_2) param);
            case 1 -> MaxFullscreenAdImpl.b_2.c((MaxFullscreenAdImpl.b_2) name, (MaxAd) sender, flag, (t2) request, (MaxError) param);
            // Every kind other than 0 and 1 ends here, including the 2 set by the second
            // constructor.
            default -> TpatSender.c((TpatSender) sender, (String) name, (GenericTpatRequest) request, (String) param, flag);
        }
    }
}
