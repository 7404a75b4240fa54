/*
 * Stores a target, an argument and a boolean flag as untyped fields. When run, it casts them to
 * the types expected by one of ten static handlers chosen by kind, ranging from WorkManager's
 * Processor to several ad mediation listeners. The three constructors differ only in parameter
 * order and store identical state. Each kind fixes which field holds what, so a caller must pick
 * the kind whose casts match the objects it passes.
 */
package app.listeners;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.c0_2;
import com.applovin.impl.l2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.d7;
import com.inmobi.media.f5_2;
import com.inmobi.media.f7_2;
import com.inmobi.media.u2_2;
import com.ironsource.el;
import com.ironsource.sdk.controller.v_2.r_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object argument;

    /**
     * All three constructors take kind last. A kind whose casts do not fit the target and argument
     * throws ClassCastException only later, in run.
     */
    public MultiActionRunnable(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    public MultiActionRunnable(Object target, boolean flag, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    public MultiActionRunnable(boolean flag, Object target, Object argument, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                d7.a((d7) this.target, (f7_2) this.argument, this.flag);
                return;
            // In kind 1 the target is a String rather than an object, so this field holds plain
            // data for u2_2.c.
            case 1:
                u2_2.c((String) this.target, this.flag, (f5_2) this.argument);
                return;
            case 2:
                Processor.a((Processor) this.target, (WorkGenerationalId) this.argument, this.flag);
                return;
            case 3:
                c0_2.a((c0_2) this.target, this.flag, (Runnable) this.argument);
                return;
            case 4:
                l2.A(this.flag, (MaxAdRevenueListener) this.target, (MaxAd) this.argument);
                return;
            case 5:
                l2.H(this.flag, (MaxAdRequestListener) this.target, (String) this.argument);
                return;
            case 6:
                el.g(this.flag, (LevelPlayAdInfo) this.target, (el) this.argument);
                return;
            case 7:
                r_2.b((r_2) this.target, this.flag, (String) this.argument);
                return;
            case 8:
                MRAIDView.j((MRAIDView) this.target, this.flag, (String) this.argument);
                return;
            // Kind 9 and every value outside 0 to 8 arrive here, with the target treated as a
            // HyBidAdvertisingId listener.
            default:
                HyBidAdvertisingId.a((HyBidAdvertisingId.Listener) this.target, (String) this.argument, this.flag);
                return;
        }
    }
}
