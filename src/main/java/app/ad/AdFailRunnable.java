/*
 * Reports an ad failure to a banner's listener with the same two-hop scheme. Kind 0 is started on
 * a new thread by AdBannerView.notifyAdFailure and posts a kind 1 copy to the banner's main-thread
 * handler. Kind 1 passes tag, the ad label and the three strings to onAdFailCode, so the listener
 * is only ever called on the main thread.
 */
package app.ad;

import android.os.Handler;

import com.mmc.man.data.AdData;

import ads.listener.AdListener2;

public final class AdFailRunnable implements Runnable {
    public final int kind;
    public final AdBannerView adView;
    public final AdData adData;
    public final Object tag;
    /**
     * The three strings reach onAdFailCode in constructor order. AdBannerView passes a reason
     * word, a numeric code and a detail text, for example "device_screen_off", "4000", "".
     */
    public final String code;
    public final String message;
    public final String detail;

    public AdFailRunnable(AdBannerView adBannerView, AdData adData, Object obj, String str, String str2, String str3, int i) {
        this.kind = i;
        this.adView = adBannerView;
        this.adData = adData;
        this.tag = obj;
        this.code = str;
        this.message = str2;
        this.detail = str3;
    }

    @Override
    public final void run() {
        String str;
        switch (this.kind) {
            case 0:
                AdBannerView adBannerView = this.adView;
                Handler handler = adBannerView.mainHandler;
                AdData adData = this.adData;
                Object obj = this.tag;
                String str2 = this.code;
                String str3 = this.message;
                String str4 = this.detail;
                // Every field is copied unchanged. Only kind moves from 0 to 1, which ends the
                // re-posting after one hop.
                handler.post(new AdFailRunnable(adBannerView, adData, obj, str2, str3, str4, 1));
                return;
            default:
                AdListener2 adListener2 = this.adView.adListener;
                if (adListener2 != null) {
                    AdData adData2 = this.adData;
                    Object obj2 = this.tag;
                    String str5 = this.code;
                    String str6 = this.message;
                    String str7 = this.detail;
                    // The label is the ad data's b field, or "mezzobanner" when there is no ad
                    // data. The "adData is null" failure from startLoad always takes the fallback.
                    if (adData2 != null) {
                        str = adData2.b;
                    } else {
                        str = "mezzobanner";
                    }
                    adListener2.onAdFailCode(obj2, str, str5, str6, str7);
                    return;
                }
                return;
        }
    }
}
