/*
 * What a native ad view asks of the slot that bound it: load the next ad.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

internal interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}
