// Stand-in for the BuzzBanner ad library (not served): a placement and its size.
package com.zenvitec.buzzbanner;

public final class BuzzBannerConfig {
    private final String placementId;
    private final BannerSize bannerSize;

    public BuzzBannerConfig(String placementId, BannerSize bannerSize) {
        this.placementId = placementId;
        this.bannerSize = bannerSize;
    }

    public String getPlacementId() { return placementId; }

    public BannerSize getBannerSize() { return bannerSize; }
}
