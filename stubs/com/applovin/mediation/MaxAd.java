// Stand-in for AppLovin MAX (not served): a loaded placeholder ad with the fields the ad layer reads.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long latencyMillis;

    public MaxAd(String adUnitId, MaxAdFormat format, long latencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.latencyMillis = latencyMillis;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    /** A placeholder has no network behind it. */
    public String getNetworkName() { return "placeholder"; }
    public String getPlacement() { return null; }
    /** A placeholder earns nothing. */
    public double getRevenue() { return 0.0; }
    public long getRequestLatencyMillis() { return latencyMillis; }
    public MaxNativeAd getNativeAd() { return format == MaxAdFormat.NATIVE ? new MaxNativeAd() : null; }

    @Override public String toString() { return "MaxAd(" + adUnitId + ", " + format + ")"; }
}
