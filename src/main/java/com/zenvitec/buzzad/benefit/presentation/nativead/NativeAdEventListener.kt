/*
 * Events of one native ad: impressed, clicked, reward requested, rewarded (with its result) and
 * participated. NativeAd and NativeAdViewInternal fan them out to every registered listener.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

interface NativeAdEventListener {
    fun onImpressed(nativeAd: NativeAd)
    fun onClicked(nativeAd: NativeAd)
    fun onRewardRequested(nativeAd: NativeAd)
    fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?)
    fun onParticipated(nativeAd: NativeAd)
}
