// Stand-in for the BuzzBanner ad library (not served): loads a placeholder interstitial and fires loaded, opened, closed(completed).
package com.zenvitec.buzzbanner.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.zenvitec.buzzbanner.AdError;
import com.zenvitec.buzzbanner.BuzzBanner;

public final class BuzzBannerInterstitialAdLoader {
    public interface BuzzBannerInterstitialExecutor {
        void show();
    }

    public interface BuzzBannerInterstitialListener {
        void onLoaded(BuzzBannerInterstitialExecutor executor, BuzzBannerInterstitialAdType adType);
        void onFailed(AdError error);
        void onOpened();
        void onClosed(boolean completed);
        void onClicked();
    }

    private final Activity activity;
    private final String placementId;
    private final BuzzBannerInterstitialListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public BuzzBannerInterstitialAdLoader(Activity activity, String placementId, BuzzBannerInterstitialListener listener) {
        this.activity = activity;
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Answers on the main thread: no fill for an empty placement or a restricted user, else a loaded ad. */
    public void requestAd() {
        handler.post(() -> {
            if (destroyed) return;
            if (placementId == null || placementId.isEmpty() || !BuzzBanner.canRequestAd()) {
                listener.onFailed(new AdError("no fill"));
                return;
            }
            listener.onLoaded(() -> handler.post(() -> {
                if (destroyed || activity.isFinishing()) {
                    listener.onClosed(false);
                    return;
                }
                listener.onOpened();
                listener.onClosed(true);
            }), BuzzBannerInterstitialAdType.INTERSTITIAL);
        });
    }

    public void onPause() {}

    public void onResume() {}

    public void onDestroy() { destroyed = true; }
}
