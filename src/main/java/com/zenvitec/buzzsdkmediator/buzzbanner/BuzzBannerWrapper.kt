/*
 * The benefit SDK's view of the optional BuzzBanner ad library: one interface for the integrated
 * and the not-integrated case (see BuzzBannerFactory), and the banner sizes the SDK asks for.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface BuzzBannerWrapper {
    fun init(appId: String, appSecret: String, context: Context)
    fun getDefaultBuzzBannerConfig(): BuzzBannerConfig?
    fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig)
    fun hasDefaultBuzzBannerConfig(): Boolean
    fun getDefaultBuzzBannerSize(): BannerSize?
    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier)
    fun isInitialized(): Boolean
    fun isIntegrated(): Boolean

    enum class BannerSize {
        W320XH50,
        W320XH100,
        W300XH250,
        DYNAMIC;

        fun toBuzzBannerSize(): com.zenvitec.buzzbanner.BannerSize = com.zenvitec.buzzbanner.BannerSize.valueOf(name)

        companion object {
            fun convertToBuzzSdkMediatorSize(bannerSize: com.zenvitec.buzzbanner.BannerSize?): BannerSize? =
                bannerSize?.let { valueOf(it.name) }
        }
    }

    companion object {
        /** Whether the BuzzBanner library is in the app. */
        fun isIntegrated(): Boolean =
            try {
                Class.forName("com.zenvitec.buzzbanner.BuzzBanner")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
    }
}
