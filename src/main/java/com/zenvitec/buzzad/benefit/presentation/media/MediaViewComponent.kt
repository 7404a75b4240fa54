/*
 * What a native ad's media view hosts to show its creative: the view gets the ad, its reward
 * listener and campaign interactor, the click, and its size rules (an aspect ratio applied to the
 * fixed side, and the native ad view's scale).
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

interface MediaViewComponent {
    enum class AspectRatioType {
        WIDTH_FIXED,
        HEIGHT_FIXED,
    }

    fun onClicked(landingRequired: Boolean)
    fun setAspectRatio(aspectRatio: Double)
    fun setAspectRatioType(aspectRatioType: AspectRatioType)
    fun setScaleValue(scaleX: Float, scaleY: Float)
    fun updateNativeAd(nativeAd: NativeAd?)
    fun updateRewardEventListener(rewardEventListener: RewardEventListener?)
    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?)
    fun loadMediaImage(imageUrl: String?)
    fun setCreativeType(creativeType: Creative.Type?)
}
