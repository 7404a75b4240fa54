/*
 * Handles the first main rewarded ad. Showing it flags the main ad as showing. nextAction runs
 * when the reward is earned, not on dismiss, so closing without earning skips it. Dismissing it
 * runs initAdMainAfterShow, then calls b() on rewardAdMain1 and clears the field.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.base.Reward
import ad.listener.AdEventListener
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class RewardMain1Listener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit
): AdEventListener {
    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isMainAdShowing().value = true
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {

    }

    override fun onEarnedReward(adInfo: AdInfo, rewardItem: Reward) {
        // Unlike the interstitial listeners, the follow-up here depends on the reward callback.
        nextAction.invoke()
    }

    override fun onDismiss(adInfo: AdInfo) {
        activity.initAdMainAfterShow()
        activity.rewardAdMain1?.b()
        // Nulling the field after b() leaves the activity holding no finished rewarded ad.
        activity.rewardAdMain1 = null
    }

    override fun onAdImpression(adInfo: AdInfo) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_RV_main_1" }?.ecpm ?: 0.0
        // Revenue per impression: an eCPM of 10.0 reports 0.01 USD, logged with needLog on.
        AnalyticsManager.ad_impression(needLog = true, "reward", adId = "moneypig_android_RV_main_1", ecpm.div(1000), "USD")
    }
}
