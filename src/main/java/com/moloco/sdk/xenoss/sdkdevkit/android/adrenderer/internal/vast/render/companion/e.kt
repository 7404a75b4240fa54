/*
 * R8's merged lambda class that sits in this package: a (Boolean) -> Unit that runs, by kind, the
 * lambda it stands for on its target. Kind 21 is the native ad view's click answer: when the click
 * goes on, the ad's listeners hear of it (as NativeAdViewInternal's clickable views do).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal

class e(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(clickIt: Boolean) {
        when (kind) {
            21 -> if (clickIt) {
                (target as NativeAdViewInternal).nativeAd?.let { ad -> ad.nativeAdEventListeners.forEach { it.onClicked(ad) } }
            }
            else -> throw IllegalArgumentException("no lambda of kind $kind")
        }
    }
}
