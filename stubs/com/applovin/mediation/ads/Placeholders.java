// Stand-in for AppLovin MAX (not served): the shared rules of the placeholder ads (load after
// SDK init, fail on an empty unit id, a plain solid view as the creative).
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

final class Placeholders {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface LoadResult {
        void loaded(MaxAd ad);
        void failed(MaxError error);
    }

    private Placeholders() {}

    static void post(Runnable r) { MAIN.post(r); }

    /** Loads on the main thread: fails before the SDK is initialized or for an empty unit id. */
    static void load(String adUnitId, MaxAdFormat format, LoadResult result) {
        long start = SystemClock.uptimeMillis();
        MAIN.post(() -> {
            if (!AppLovinSdk.isReady()) {
                result.failed(new MaxError(MaxError.SDK_NOT_INITIALIZED, "SDK not initialized"));
            } else if (adUnitId == null || adUnitId.isEmpty()) {
                result.failed(new MaxError(MaxError.NO_FILL, "no fill"));
            } else {
                result.loaded(new MaxAd(adUnitId, format, SystemClock.uptimeMillis() - start));
            }
        });
    }

    static View creative(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
