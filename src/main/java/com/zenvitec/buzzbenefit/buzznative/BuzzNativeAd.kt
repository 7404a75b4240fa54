/*
 * Read-only view of a NativeAd whose text getters turn null into an empty string, while reward is
 * passed through unchanged.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

data class BuzzNativeAd(internal val nativeAd: NativeAd) {
    val description: String
        get() = nativeAd.description ?: ""

    val revenueType: String
        get() = nativeAd.revenueType ?: ""

    val reward: Int
        get() = nativeAd.reward

    val title: String
        get() = nativeAd.title ?: ""
}
