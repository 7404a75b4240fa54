/*
 * Internal listener of a native ad view for RxBus ad-data changes, keyed by ad id.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

interface NativeAdInternalEventListener {
    fun onAdDataChanged(adId: Int)
}
