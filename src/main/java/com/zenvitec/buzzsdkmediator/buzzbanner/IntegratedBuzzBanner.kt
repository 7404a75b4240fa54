/*
 * Adapts a single BuzzBanner instance to the BuzzBannerWrapper interface by forwarding
 * initialization, the age verifier and the default config straight to it. Config values pass
 * through BuzzBannerConfig.map in both directions, so callers never hold the library's own config
 * type. Getting and checking the default config both read the banner's current value each time
 * rather than caching it.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.BuzzBanner
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class IntegratedBuzzBanner : BuzzBannerWrapper {
    val buzzBanner = BuzzBanner()

    override fun init(appId: String, appSecret: String, context: Context) {
        buzzBanner.init(appId, appSecret, context)
    }

    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return BuzzBannerConfig.map(buzzBanner.defaultBuzzBannerConfig)
    }

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) {
        val mappedConfig = BuzzBannerConfig.map(buzzBannerConfig)
        buzzBanner.defaultBuzzBannerConfig = mappedConfig
    }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        // True whenever any default config has been set on the wrapped banner, whatever its
        // contents.
        return buzzBanner.defaultBuzzBannerConfig != null
    }

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? {
        // With no default config there is no size to convert, so null is returned without calling
        // the converter.
        if (buzzBanner.defaultBuzzBannerConfig == null) {
            return null
        }
        val bannerSize = buzzBanner.defaultBuzzBannerConfig?.bannerSize
        return BuzzBannerWrapper.BannerSize.convertToBuzzSdkMediatorSize(bannerSize)
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        buzzBanner.setBuzzBannerAgeVerifier(buzzBannerAgeVerifier)
    }

    override fun isInitialized(): Boolean {
        return buzzBanner.isInitialized
    }

    override fun isIntegrated(): Boolean {
        // Always true. UnintegratedBuzzBanner answers false, which lets callers tell the two
        // implementations apart.
        return true
    }

}
