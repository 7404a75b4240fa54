/*
 * The app's listener for a BuzzNative slot's refreshes. The SDK reports a requested ad
 * (onRequested), a new ad shown (onNext), the end of the refreshes (onComplete: null when no more
 * ads come, else the error that ended them) and a failed first load (onError); the app's form
 * (onRequest, onSuccess, onFailure, as BuzzNativeCarouselAdapter implements it) hears each of them.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

interface BuzzNativeRefreshEventsListener {
    fun onRequest()
    fun onSuccess(buzzNativeAd: BuzzNativeAd)
    fun onFailure(adError: BuzzAdError)

    fun onRequested() = onRequest()

    fun onNext(buzzNativeAd: BuzzNativeAd) = onSuccess(buzzNativeAd)

    fun onComplete(adError: BuzzAdError?) {
        adError?.let { onFailure(it) }
    }

    fun onError(adError: BuzzAdError) = onFailure(adError)
}
