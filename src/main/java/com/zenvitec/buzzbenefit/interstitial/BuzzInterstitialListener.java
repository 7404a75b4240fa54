/*
 * Callbacks of one BuzzInterstitial: loaded (ready to show), load failed with why, and closed
 * after it was shown.
 */
package com.zenvitec.buzzbenefit.interstitial;

import com.zenvitec.buzzbenefit.BuzzAdError;

public abstract class BuzzInterstitialListener {
    public abstract void onAdLoaded();

    public abstract void onAdLoadFailed(BuzzAdError buzzAdError);

    public void onAdClosed() {
    }
}
