// Stand-in for the BuzzBanner ad library (not served): a banner view that loads a plain placeholder ad.
package com.zenvitec.buzzbanner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class BuzzBannerView extends TextView {
    private BuzzBannerConfig config;
    private boolean loaded;
    private boolean resumed;

    public BuzzBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setBuzzBannerConfig(BuzzBannerConfig config) { this.config = config; }

    /** Shows the placeholder for the placement, unless the age verifier restricts the user. */
    public void load() {
        loaded = config != null && BuzzBanner.canRequestAd();
        setText(loaded ? "AD " + config.getPlacementId() : "");
    }

    public boolean isLoaded() { return loaded; }

    public boolean isResumed() { return resumed; }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onDestroy() {
        resumed = false;
        loaded = false;
    }
}
