// Stand-in for AppLovin MAX (not served): loads native placeholders and renders them into a view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (!AppLovinSdk.isReady()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.SDK_NOT_INITIALIZED, "SDK not initialized"));
            } else if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "no fill"));
            } else {
                listener.onNativeAdLoaded(null, new MaxAd(adUnitId, MaxAdFormat.NATIVE, SystemClock.uptimeMillis() - start));
            }
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (ad.getNativeAd() == null) return false;
        view.bind(ad.getNativeAd());
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        return true;
    }

    /**
     * Destroying a single ad does nothing in this stub, while AppLovin MAX frees that ad's
     * resources.
     */
    public void destroy(MaxAd ad) {}
    public void destroy() { destroyed = true; }
}
