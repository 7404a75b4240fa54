/*
 * Handles callbacks for the second main rewarded ad. It records clicks and impressions, and it
 * runs nextAction only when a reward is earned. It also releases rewardAdMain2 after a dismissal
 * or a failed show, and a failure asks MainActivity to load the ad again.
 */
package kr.pelnolia.moneypig

import E5.q_2
import ad.listener.AdEventListener
import ad.AdError2
import ad.AdInfo
import ad.base.Reward
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class RewardAdMain2Listener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit,
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {
        q_2.v(adInfo)
    }

    override fun onAdImpression(adInfo: AdInfo) {
        val ecpm =
            PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_RV_main_2" }?.ecpm
                ?: 0.0
        AnalyticsManager.ad_impression(
            true,
            "reward",
            "moneypig_android_RV_main_2",
            ecpm / 1000,
            "USD"
        )
    }

    override fun onDismiss(adInfo: AdInfo) {
        activity.initAdMainAfterShow()
        activity.rewardAdMain2?.b()
        // Once the reference is null, RewardAdMain2Waiter polls for a fresh ad on its next run.
        activity.rewardAdMain2 = null
    }

    override fun onEarnedReward(adInfo: AdInfo, reward: Reward) {
        nextAction()
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        activity.rewardAdMain2?.b()
        activity.rewardAdMain2 = null
        activity.viewModel.isMainRewardAdLoading2.value = true
        activity.initShowRewardAdMain2(MainActivityAdSupplier(nextAction, 8))
    }

    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isMainRewardAdLoading2.value = false
        activity.viewModel.isMainAdShowing.value = true
    }
}
