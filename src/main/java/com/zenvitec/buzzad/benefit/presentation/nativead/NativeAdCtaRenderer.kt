/*
 * Renders a native ad's call to action for the ad's reward state, and again whenever that state
 * changes (clicked, reward asked, rewarded, participated), for the one ad bound to it at a time.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzbenefit.BuzzCtaView
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult

internal class NativeAdCtaRenderer(private val ctaView: BuzzCtaView) : NativeAdEventListener {
    private var boundAd: NativeAd? = null

    fun bind(nativeAd: NativeAd) {
        boundAd?.removeNativeAdEventListener(this)
        boundAd = nativeAd
        nativeAd.addNativeAdEventListener(this)
        render(nativeAd, participating = false)
    }

    fun unbind(nativeAd: NativeAd) {
        nativeAd.removeNativeAdEventListener(this)
        if (boundAd == nativeAd) boundAd = null
    }

    override fun onImpressed(nativeAd: NativeAd) {}
    override fun onClicked(nativeAd: NativeAd) = render(nativeAd, participating = false)
    override fun onRewardRequested(nativeAd: NativeAd) = render(nativeAd, participating = true)
    // An ad already participated elsewhere is marked rewarded only after its listeners hear of it.
    override fun onRewarded(nativeAd: NativeAd, nativeAdBuzzRewardResult: BuzzRewardResult?) =
        render(nativeAd, participating = false, received = nativeAdBuzzRewardResult == BuzzRewardResult.ALREADY_PARTICIPATED)
    override fun onParticipated(nativeAd: NativeAd) = render(nativeAd, participating = false)

    private fun render(nativeAd: NativeAd, participating: Boolean, received: Boolean = false) {
        val ad = nativeAd.ad
        val done = received || nativeAd.isParticipated || nativeAd.isRewarded || ad.rewardStatus == Ad.RewardStatus.RECEIVED
        ctaView.render(ad.callToAction.orEmpty(), ad.reward, done, participating)
    }
}
