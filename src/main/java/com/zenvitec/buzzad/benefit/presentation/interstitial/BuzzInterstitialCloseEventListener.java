/*
 * Told when a shown interstitial closes (see BuzzInterstitialEventManager).
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

public interface BuzzInterstitialCloseEventListener {
    void onBuzzInterstitialAdClose();
}
