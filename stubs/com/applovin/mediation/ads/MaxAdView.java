// Stand-in for AppLovin MAX (not served): a banner/MREC view whose creative is a plain solid view.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getAdFormat() { return format; }
    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }
    /**
     * Both refresh calls are empty here, so a loaded banner never changes, whereas an AppLovin MAX
     * banner or MREC refreshes itself by default.
     */
    public void stopAutoRefresh() {}
    public void startAutoRefresh() {}
    public void destroy() { destroyed = true; removeAllViews(); }

    public void loadAd() {
        Placeholders.load(adUnitId, format, new Placeholders.LoadResult() {
            @Override public void loaded(MaxAd ad) {
                if (destroyed) return;
                removeAllViews();
                addView(Placeholders.creative(getContext()),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (listener != null) listener.onAdLoaded(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
            @Override public void failed(MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }
}
