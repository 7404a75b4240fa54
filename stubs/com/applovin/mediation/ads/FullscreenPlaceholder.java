// Stand-in for AppLovin MAX (not served): a full-screen placeholder shown as a plain dialog that
// closes itself; it fires displayed, (reward,) hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

abstract class FullscreenPlaceholder {
    final String adUnitId;
    private final MaxAdFormat format;
    private final Map<String, Object> localExtras = new HashMap<>();
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean destroyed;

    FullscreenPlaceholder(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public void setLocalExtraParameter(String key, Object value) { localExtras.put(key, value); }
    public Object getLocalExtraParameter(String key) { return localExtras.get(key); }
    public boolean isReady() { return loaded != null && !destroyed; }
    public void destroy() { destroyed = true; loaded = null; }

    public void loadAd() {
        Placeholders.load(adUnitId, format, new Placeholders.LoadResult() {
            @Override public void loaded(MaxAd ad) {
                if (destroyed) return;
                loaded = ad;
                if (listener != null) listener.onAdLoaded(ad);
            }
            @Override public void failed(MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }

    public void showAd(Activity activity) {
        MaxAd ad = loaded;
        if (ad == null || destroyed || activity == null || activity.isFinishing()) {
            MaxAd failed = ad != null ? ad : new MaxAd(adUnitId, format, 0);
            Placeholders.post(() -> {
                if (listener != null) listener.onAdDisplayFailed(failed, new MaxError(-23, "ad not ready"));
            });
            return;
        }
        loaded = null; // one show per load
        // Unlike AppLovin MAX, where the ad stays on screen until the user closes it, this stub
        // posts a dismiss as soon as the dialog appears.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(Placeholders.creative(activity));
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            Placeholders.post(dialog::dismiss);
        });
        dialog.setOnDismissListener(d -> {
            // Every dismissal grants a reward of 1 in this stub, while AppLovin MAX rewards only a
            // view the user completed.
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward(1, "reward"));
            }
            if (listener != null) listener.onAdHidden(ad);
        });
        dialog.show();
    }
}
