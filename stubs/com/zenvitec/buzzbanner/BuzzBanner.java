// Stand-in for the BuzzBanner ad library (not served): keeps its init state, default config and age verifier.
package com.zenvitec.buzzbanner;

import android.content.Context;

public final class BuzzBanner {
    private static boolean initialized;
    private static BuzzBannerConfig defaultConfig;
    private static BuzzBannerAgeVerifier ageVerifier;

    public void init(String appId, String appSecret, Context context) {
        initialized = appId != null && !appId.isEmpty() && appSecret != null && !appSecret.isEmpty();
    }

    public boolean isInitialized() { return initialized; }

    public BuzzBannerConfig getDefaultBuzzBannerConfig() { return defaultConfig; }

    public void setDefaultBuzzBannerConfig(BuzzBannerConfig config) { defaultConfig = config; }

    public void setBuzzBannerAgeVerifier(BuzzBannerAgeVerifier verifier) { ageVerifier = verifier; }

    /** Whether an ad may be requested now: not when the age verifier restricts the user. */
    public static boolean canRequestAd() {
        return ageVerifier == null || !ageVerifier.isRestricted();
    }
}
