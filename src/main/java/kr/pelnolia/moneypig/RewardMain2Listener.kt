package kr.pelnolia.moneypig

import V7.c_2
import V7.d_2
import V7.l_2
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class RewardMain2Listener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit
): T7.e {
    override fun onShown(adInfo: d_2) {
        activity.viewModel.isMainAdShowing().value = true
    }

    override fun onFailedToShow(adInfo: d_2, error: c_2) {

    }

    override fun onEarnedReward(adInfo: d_2, rewardItem: l_2) {
        nextAction.invoke()
    }

    override fun onDismiss(adInfo: d_2) {
        activity.initAdMainAfterShow()
        activity.rewardAdMain2?.b()
        activity.rewardAdMain2 = null
    }

    override fun onAdImpression(adInfo: d_2) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_RV_main_2" }?.ecpm ?: 0.0
        AnalyticsManager.ad_impression(needLog = true, "reward", adId = "moneypig_android_RV_main_2", ecpm.div(1000), "USD")
    }
}
