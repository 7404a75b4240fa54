/*
 * Handles the first main reward ad. It logs impression revenue from the eCPM report and clears the
 * loading flag while raising the showing flag once the ad appears. It runs nextAction only on an
 * earned reward. A failed show discards the ad and starts a new load-and-show that carries the
 * same nextAction.
 */
package kr.pelnolia.moneypig

import E5.q_2
import ad.AdError2
import ad.AdInfo
import ad.base.Reward
import ad.listener.AdEventListener
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class RewardMain1AdListener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {
        q_2.v(adInfo)
    }
    override fun onAdImpression(adInfo: AdInfo) {
        val unit = "moneypig_android_RV_main_1"
        val rev = PrefManager.ecpmReport.data
            .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
        AnalyticsManager.ad_impression(true, "reward", unit, rev, "USD")
    }
    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isMainRewardAdLoading1.value = false
        activity.viewModel.isMainAdShowing.value = true
    }
    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        activity.rewardAdMain1?.b()
        activity.rewardAdMain1 = null
        // Loading goes back to true because the retry begins before any ad is on screen.
        activity.viewModel.isMainRewardAdLoading1.value = true
        activity.initShowRewardAdMain1 { nextAction() }
    }
    override fun onDismiss(adInfo: AdInfo) {
        activity.initAdMainAfterShow()
        activity.rewardAdMain1?.b()
        activity.rewardAdMain1 = null
    }
    override fun onEarnedReward(adInfo: AdInfo, rewardItem: Reward) {
        nextAction()
    }
}
