// Stand-in for AppLovin MAX (not served): the assets of a native placeholder.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
    public String getTitle() { return "Ad"; }
    public String getBody() { return "Placeholder ad"; }
    public String getCallToAction() { return "Open"; }
}
