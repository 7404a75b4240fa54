/*
 * Picks the BuzzBanner wrapper: the real one when the library is in the app, else the no-op one.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BuzzBannerFactory {
    @JvmStatic
    fun create(): BuzzBannerWrapper =
        if (BuzzBannerWrapper.isIntegrated()) IntegratedBuzzBanner() else UnintegratedBuzzBanner()
}
