/*
 * Defers one event callback, stored as an untyped target, two payload objects and a boolean flag,
 * and delivers it to one of eleven static handlers chosen by kind. Most kinds go to l2 with the
 * flag first and a Max listener as target, followed by an ad, an ad view, a string, an error or a
 * reward. The rest reach EventServiceImpl, Crashlytics' SessionReportingCoordinator, r_2 and
 * MRAIDPresenter. Construction only records fields, so all work and all casts happen when the
 * runnable executes.
 */
package app.listeners;

import com.applovin.impl.l1_2;
import com.applovin.impl.l2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.A8_2;
import com.inmobi.media.C8_2;
import com.inmobi.media.L8_2;
import com.ironsource.sdk.controller.v_2.r_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.util.Map;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * This is the only constructor with a fixed kind. It sets 10, which has no case label and is
     * handled by the default branch calling MRAIDPresenter.f with the fields in the same order.
     */
    public EventRunnable(MRAIDPresenter presenter, VungleError error, boolean flag, String message) {
        this.kind = 10;
        this.target = presenter;
        this.first = error;
        this.flag = flag;
        this.second = message;
    }

    /**
     * The three general constructors store the same five values and differ only in parameter
     * order. Kind picks the handler and must agree with the objects given.
     */
    public EventRunnable(Object target, Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public EventRunnable(Object target, boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public EventRunnable(boolean flag, Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                A8_2.a((C8_2) this.target, this.flag, (A8_2) this.first, (L8_2) this.second);
                return;
            case 1:
                l2.i(this.flag, (MaxAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 2:
                l2.J(this.flag, (MaxNativeAdListener) this.target, (MaxNativeAdView) this.first, (MaxAd) this.second);
                return;
            case 3:
                l2.y(this.flag, (MaxAdListener) this.target, (MaxAd) this.first, (MaxReward) this.second);
                return;
            case 4:
                l2.m(this.flag, (MaxNativeAdListener) this.target, (String) this.first, (MaxError) this.second);
                return;
            case 5:
                // Kind 5 passes two MaxAd values, first and second, to the expiration listener's
                // handler.
                l2.v(this.flag, (MaxAdExpirationListener) this.target, (MaxAd) this.first, (MaxAd) this.second);
                return;
            case 6:
                l2.l(this.flag, (MaxAdListener) this.target, (MaxAd) this.first, (MaxError) this.second);
                return;
            case 7:
                // Kinds 7 and 8 put the flag last instead of first, matching those handlers'
                // parameter order.
                EventServiceImpl.a((EventServiceImpl) this.target, (l1_2) this.first, (Map) this.second, this.flag);
                return;
            case 8:
                SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, (CrashlyticsReport.Session.Event) this.first, (String) this.second, this.flag);
                return;
            case 9:
                r_2.c((r_2) this.target, this.flag, (String) this.first, (String) this.second);
                return;
            // Any kind outside 0 to 9 also ends here, so an unknown kind is treated as an
            // MRAIDPresenter event.
            default:
                MRAIDPresenter.f((MRAIDPresenter) this.target, (VungleError) this.first, this.flag, (String) this.second);
                return;
        }
    }
}
