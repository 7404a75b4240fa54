/*
 * Tracks the light-popup app-open ad. Impressions are logged as non-rewarded with revenue derived
 * from eCPM. Both a successful and a failed show clear the activity's loading flag.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class LightPopupAdListener(
    private val activity: MainActivity
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {}
    override fun onAdImpression(adInfo: AdInfo) {
        val unit = "moneypig_android_light_popup_entry"
        val rev = PrefManager.ecpmReport.data
            .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
        AnalyticsManager.ad_impression(false, "light_popup", unit, rev, "USD")
    }
    override fun onDismiss(adInfo: AdInfo) {
        activity.lightPopupAppOpen?.b()
    }
    override fun onShown(adInfo: AdInfo) {
        // Cleared only once the ad actually appears; a failed show leaves
        // needShowAppOpenLightPopupAd as it was.
        PrefManager.needShowAppOpenLightPopupAd = false
        activity.viewModel.isLoading.value = false
    }
    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        activity.viewModel.isLoading.value = false
    }
}
