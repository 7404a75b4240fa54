// Stand-in for the BuzzBanner ad library (not served): interstitial ad formats.
package com.zenvitec.buzzbanner.interstitial;

public enum BuzzBannerInterstitialAdType {
    INTERSTITIAL, INTERSTITIAL_NATIVE, INTERSTITIAL_BOX, INTERSTITIAL_HOUSE, INTERSTITIAL_VIDEO, INTERSTITIAL_REWARD_VIDEO
}
