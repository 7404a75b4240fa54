/*
 * Presenter of one native ad view: onParticipated marks the ad participated once and tells the
 * ad's listeners.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor

class NativeAdPresenter(
    private val nativeAd: NativeAd?,
    private val campaignInteractor: CampaignInteractor,
) : NativeAdContract.Presenter {
    override fun onParticipated() {
        val nativeAd = nativeAd ?: return
        if (nativeAd.isParticipated) return
        nativeAd.isParticipated = true
        nativeAd.nativeAdEventListeners.forEach { it.onParticipated(nativeAd) }
    }
}
