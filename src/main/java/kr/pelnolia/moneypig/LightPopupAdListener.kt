/*
 * Tracks the light-popup app-open ad. Impressions are logged as non-rewarded with revenue derived
 * from eCPM. Both a successful and a failed show clear the activity's loading flag.
 */
package kr.pelnolia.moneypig

import V7.c_2
import V7.d_2
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class LightPopupAdListener(
    private val activity: MainActivity
) : T7.d_2 {
    override fun onAdClicked(adInfo: d_2) {}
    override fun onAdImpression(adInfo: d_2) {
        val unit = "moneypig_android_light_popup_entry"
        val rev = PrefManager.ecpmReport.data
            .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
        AnalyticsManager.ad_impression(false, "light_popup", unit, rev, "USD")
    }
    override fun onDismiss(adInfo: d_2) {
        activity.lightPopupAppOpen?.b()
    }
    override fun onShown(adInfo: d_2) {
        // Cleared only once the ad actually appears; a failed show leaves
        // needShowAppOpenLightPopupAd as it was.
        PrefManager.needShowAppOpenLightPopupAd = false
        activity.viewModel.isLoading.value = false
    }
    override fun onFailedToShow(adInfo: d_2, error: c_2) {
        activity.viewModel.isLoading.value = false
    }
}
