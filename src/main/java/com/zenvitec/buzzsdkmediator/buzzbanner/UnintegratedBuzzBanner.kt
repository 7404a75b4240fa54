/*
 * Provides a BuzzBannerWrapper implementation that does nothing. Every setter ignores its
 * argument, the getters return null and every check returns false. Callers can therefore use the
 * same interface whether or not the banner library is usable.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.BuzzBannerAgeVerifier

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class UnintegratedBuzzBanner : BuzzBannerWrapper {
    /**
     * Nothing is stored here, so isInitialized stays false even after this call.
     */
    override fun init(appId: String, appSecret: String, context: Context) {}

    override fun getDefaultBuzzBannerSize(): BuzzBannerWrapper.BannerSize? {
        return null
    }
    
    override fun getDefaultBuzzBannerConfig(): BuzzBannerConfig? {
        return null
    }

    override fun setDefaultBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig) { }

    override fun hasDefaultBuzzBannerConfig(): Boolean {
        return false
    }

    override fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) { }

    override fun isInitialized(): Boolean {
        return false
    }

    override fun isIntegrated(): Boolean {
        return false
    }
}
