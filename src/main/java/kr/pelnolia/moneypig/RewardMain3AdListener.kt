/*
 * Handles the third main reward ad. It logs each impression with revenue taken from the stored
 * eCPM report and marks the main ad as showing. It runs nextAction only when the reward is earned,
 * and on dismissal it resets the main ads and drops rewardAdMain3.
 */
package kr.pelnolia.moneypig

import E5.q_2
import ad.AdError2
import ad.AdInfo
import ad.base.Reward
import ad.listener.AdEventListener
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class RewardMain3AdListener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {
        q_2.v(adInfo)
    }
    override fun onAdImpression(adInfo: AdInfo) {
        val unit = "moneypig_android_RV_main_3"
        val rev = PrefManager.ecpmReport.data
            .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
        AnalyticsManager.ad_impression(true, "reward", unit, rev, "USD")
    }
    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isMainAdShowing.value = true
    }
    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {}
    override fun onDismiss(adInfo: AdInfo) {
        activity.initAdMainAfterShow()
        activity.rewardAdMain3?.b()
        activity.rewardAdMain3 = null
    }
    override fun onEarnedReward(adInfo: AdInfo, rewardItem: Reward) {
        nextAction()
    }
}
