package kr.pelnolia.moneypig

import V7.c_2
import V7.d_2
import V7.h
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class LightPopupEntryListener(
    private val activity: MainActivity,
    private val ad: h
): T7.d_2 {
    override fun onShown(adInfo: d_2) {
        activity.viewModel.isLoading().value = false
    }

    override fun onFailedToShow(adInfo: d_2, error: c_2) {
        activity.viewModel.isLoading().value = false
    }

    override fun onAdClicked(adInfo: d_2) {

    }

    override fun onDismiss(adInfo: d_2) {
        ad.b()
    }

    override fun onAdImpression(adInfo: d_2) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_light_popup_entry" }?.ecpm ?: 0.0
        AnalyticsManager.ad_impression(needLog = false, "light_popup", adId = "moneypig_android_light_popup_entry", ecpm.div(1000), "USD")
    }
}
