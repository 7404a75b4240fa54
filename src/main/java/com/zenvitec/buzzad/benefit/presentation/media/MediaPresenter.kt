/*
 * Presenter of a native ad's media view. onBind shows the ad's image; a click reports the click,
 * lands on the ad's page and, once landed, asks the ad's reward when one is left for this user.
 * The reward answer goes to the reward listener and, as a conversion, to the conversion listener.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * One presenter serves one media view and one NativeAd, whose flags and Ad fields decide below
 * whether a reward is asked.
 */
class MediaPresenter(
    private val view: MediaContract.View,
    private val nativeAd: NativeAd,
    private val campaignInteractor: CampaignInteractor,
    private val authManager: AuthManager,
    private val packageName: String,
    private val rewardEventListener: RewardEventListener,
    private val conversionEventListener: ConversionTracker.OnConversionEventListener,
) : MediaContract.Presenter {

    override fun onBind() {
        view.showImage(nativeAd.ad.imageUrl)
    }

    /**
     * Landing runs asynchronously through the listener below.
     */
    override fun onClick() {
        // The click reaches the reward listener before landing starts, so it is reported even when
        // landing later fails.
        rewardEventListener.onClicked()
        campaignInteractor.landing(nativeAd, object : LauncherInternal.LauncherEventListener {
            override fun onLandingSucceeded(launcher: LauncherInternal, launchInfo: LaunchInfo) {
                // A successful landing and a launch of another app both count as landed, so both
                // go on to the same reward check.
                requestRewardIfAvailable()
            }

            override fun onLandingFailed(launcher: LauncherInternal, launchInfo: LaunchInfo, status: LauncherInternal.Status) {
                // A failed landing reports BROWSER_NOT_LAUNCHED to the reward listener only: no
                // reward is asked and the conversion listener hears nothing.
                rewardEventListener.onFailure(BuzzRewardResult.BROWSER_NOT_LAUNCHED)
            }

            override fun onOtherAppLaunched(launcher: LauncherInternal, launchInfo: LaunchInfo) {
                requestRewardIfAvailable()
            }
        })
    }

    private fun requestRewardIfAvailable() {
        val ad = nativeAd.ad
        // No request when the ad is already participated or rewarded, pays no reward, or the
        // server marks it RECEIVED. For example, ad.reward = 0 returns here, so onRequested never
        // fires.
        if (nativeAd.isParticipated || nativeAd.isRewarded || ad.reward <= 0 || ad.rewardStatus == Ad.RewardStatus.RECEIVED) return
        // onRequested fires before the server call, so the view can show the requesting state
        // while the answer is pending.
        rewardEventListener.onRequested()
        // Switching to the main thread lets both listeners touch views inside their callbacks.
        campaignInteractor.requestReward(nativeAd)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result == BuzzRewardResult.SUCCESS) {
                    rewardEventListener.onSuccess()
                    conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Success)
                } else {
                    // Every result other than SUCCESS, such as ALREADY_PARTICIPATED, is passed on
                    // as a failure together with a Failure conversion.
                    rewardEventListener.onFailure(result)
                    conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Failure)
                }
            }
    }
}
