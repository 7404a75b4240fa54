/*
 * A banner placement and its size, in the SDK's own types; map converts to and from BuzzBanner's.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class BuzzBannerConfig(
    val placementId: String,
    val bannerSize: BuzzBannerWrapper.BannerSize,
) {
    companion object {
        fun map(config: com.zenvitec.buzzbanner.BuzzBannerConfig?): BuzzBannerConfig? =
            config?.let {
                BuzzBannerConfig(
                    it.placementId,
                    BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(it.bannerSize)
                        ?: BuzzBannerWrapper.BannerSize.DYNAMIC,
                )
            }

        fun map(config: BuzzBannerConfig): com.zenvitec.buzzbanner.BuzzBannerConfig =
            com.zenvitec.buzzbanner.BuzzBannerConfig(config.placementId, config.bannerSize.toBuzzBannerSize())
    }
}
