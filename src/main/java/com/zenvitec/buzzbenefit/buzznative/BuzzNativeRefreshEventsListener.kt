/*
 * The app's listener for a BuzzNative slot's refreshes: a new ad was requested, a new ad is shown,
 * or the refresh failed, in the form the app (BuzzNativeCarouselAdapter) and the SDK's
 * dispatchers call.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

interface BuzzNativeRefreshEventsListener {
    fun onRequest()
    fun onSuccess(buzzNativeAd: BuzzNativeAd)
    fun onFailure(adError: BuzzAdError)
}
