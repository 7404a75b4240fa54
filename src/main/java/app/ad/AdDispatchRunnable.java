/*
 * Sends a "destroy" event to a banner's listener in two hops. Kind 0 runs on a background thread
 * and only posts a kind 1 copy of itself to the banner's main-thread handler. Kind 1 then calls
 * the listener on the main thread. AdBannerView.onDetachedFromWindow starts the first hop.
 */
package app.ad;

import android.os.Handler;

import com.mmc.man.data.AdData;

import ads.listener.AdListener2;

public final class AdDispatchRunnable implements Runnable {
    public final int kind;
    public final AdBannerView adView;
    public final AdData adData;
    public final AdBannerView target;

    public AdDispatchRunnable(AdBannerView adBannerView, AdData adData, AdBannerView target, int i) {
        this.kind = i;
        this.adView = adBannerView;
        this.adData = adData;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdBannerView adBannerView = this.adView;
                Handler handler = adBannerView.mainHandler;
                AdBannerView adBannerView2 = this.target;
                // The copy keeps the same view, data and target and changes only kind, so the
                // posting happens exactly once.
                handler.post(new AdDispatchRunnable(adBannerView, this.adData, adBannerView2, 1));
                return;
            default:
                AdListener2 adListener2 = this.adView.adListener;
                // The listener is read when the task runs, not when it was built. If the listener
                // was cleared in between, nothing is sent.
                if (adListener2 != null) {
                    AdBannerView adBannerView3 = this.target;
                    AdData adData = this.adData;
                    if (adData != null) {
                        adListener2.onAdEvent(adBannerView3, adData.b, "destroy", "destroy", "");
                        return;
                    } else {
                        // With no ad data, the second argument falls back to the fixed label
                        // "mezzobanner".
                        adListener2.onAdEvent(adBannerView3, "mezzobanner", "destroy", "destroy", "");
                        return;
                    }
                }
                return;
        }
    }
}
