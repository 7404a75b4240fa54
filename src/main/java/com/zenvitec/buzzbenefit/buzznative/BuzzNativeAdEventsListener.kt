/*
 * The app's listener for the events of the native ad shown in a BuzzNative slot: impressed,
 * clicked, reward requested, rewarded (with its result) and participated.
 */
package com.zenvitec.buzzbenefit.buzznative

interface BuzzNativeAdEventsListener {
    fun onImpressed(buzzNativeAd: BuzzNativeAd)
    fun onClicked(buzzNativeAd: BuzzNativeAd)
    fun onRewardRequested(buzzNativeAd: BuzzNativeAd)
    fun onRewarded(buzzNativeAd: BuzzNativeAd, buzzRewardResult: BuzzRewardResult)
    fun onParticipated(buzzNativeAd: BuzzNativeAd)
}
