/*
 * Sits between a banner's viewability tracking and the app's listener. The four AdListener2
 * callbacks go straight to the banner's current adListener. hide and sendExposure push viewability
 * state into the banner's MRAID controller. setScrollTracking installs one of these as a
 * ViewabilityTracker's tracker. Every call reads the banner's fields at call time, so a presenter
 * or listener replaced later is used without rebuilding the bridge.
 */
package app.ad;

import ads.bridge.MraidAdController;
import ads.listener.AdListener2;

import android.os.Handler;
import android.webkit.WebView;

import com.mmc.man.data.AdData;

import java.util.Objects;

public final class AdListenerBridge implements AdListener2 {
    public final AdBannerView adView;

    public AdListenerBridge(AdBannerView adView) {
        this.adView = adView;
    }

    public void hide() {
        AdBannerView adBannerView = this.adView;
        MraidAdController mraidAdController = adBannerView.adPresenter;
        // exposureState works as a latch. Only a change from a non-zero value, including the reset
        // value -1, to 0 calls setViewable(false), so repeated hides reach the controller only
        // once.
        if (mraidAdController != null && adBannerView.exposureState != 0) {
            adBannerView.exposureState = 0;
            mraidAdController.setViewable(false);
        }
    }

    /**
     * Sends the value into the web view's JavaScript as bridgeExposureEvent. This happens only for
     * ad types "1", "2" and "3", and only when the web view, JS bridge and handler all exist;
     * otherwise nothing is sent. Unlike hide, it leaves exposureState unchanged.
     */
    public void sendExposure(int i) {
        MraidAdController mraidAdController = this.adView.adPresenter;
        if (mraidAdController != null) {
            AdData adData = mraidAdController.adData;
            if (adData != null) {
                String str2 = adData.a;
                if ("2".equals(str2) || "1".equals(adData.a) || "3".equals(adData.a)) {
                    WebView webView = mraidAdController.webView;
                    if (webView != null && mraidAdController.jsBridge != null) {
                        Handler handler = mraidAdController.mainHandler;
                        if (handler != null) {
                            // The integer goes as its decimal text, so 50 becomes "50", as the
                            // only element of the argument array.
                            mraidAdController.jsBridge.javascriptCall(handler, mraidAdController.webView, "bridgeExposureEvent", new String[]{Integer.toString(i)});
                            return;
                        }
                    }
                    Objects.toString(webView);
                    Objects.toString(mraidAdController.jsBridge);
                }
            }
        }
    }

    @Override
    public void onAdSuccessCode(Object obj, String str, String str2, String str3, String str4) {
        AdBannerView adBannerView = this.adView;
        adBannerView.toString();
        AdListener2 adListener2 = adBannerView.adListener;
        // The listener is read fresh on each callback. A null listener drops the callback without
        // error, and the same holds for the three callbacks below.
        if (adListener2 != null) {
            adListener2.onAdSuccessCode(obj, str, str2, str3, str4);
        }
    }

    @Override
    public void onAdFailCode(Object obj, String str, String str2, String str3, String str4) {
        AdBannerView adBannerView = this.adView;
        adBannerView.toString();
        AdListener2 adListener2 = adBannerView.adListener;
        if (adListener2 != null) {
            adListener2.onAdFailCode(obj, str, str2, str3, str4);
        }
    }

    @Override
    public void onAdErrorCode(Object obj, String str, String str2, String str3, String str4) {
        AdBannerView adBannerView = this.adView;
        adBannerView.toString();
        AdListener2 adListener2 = adBannerView.adListener;
        if (adListener2 != null) {
            adListener2.onAdErrorCode(obj, str, str2, str3, str4);
        }
    }

    @Override
    public void onAdEvent(Object obj, String str, String str2, String str3, String str4) {
        AdBannerView adBannerView = this.adView;
        adBannerView.toString();
        AdListener2 adListener2 = adBannerView.adListener;
        if (adListener2 != null) {
            adListener2.onAdEvent(obj, str, str2, str3, str4);
        }
    }
}
