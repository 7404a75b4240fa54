/*
 * Handles the entry light popup ad passed in at construction. The loading flag is cleared whether
 * the ad shows or fails. On dismiss the same popup gets b(). Impressions are reported with needLog
 * off.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import app.ad.PopupAd
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class LightPopupEntryListener(
    private val activity: MainActivity,
    private val ad: PopupAd
): AdEventListener {
    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isLoading().value = false
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        // Clearing the flag on failure too keeps isLoading from staying true when no popup
        // appears.
        activity.viewModel.isLoading().value = false
    }

    override fun onAdClicked(adInfo: AdInfo) {

    }

    override fun onDismiss(adInfo: AdInfo) {
        ad.b()
    }

    override fun onAdImpression(adInfo: AdInfo) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_light_popup_entry" }?.ecpm ?: 0.0
        // The eCPM is divided by 1000 for one impression, so 3.0 becomes 0.003 USD.
        AnalyticsManager.ad_impression(needLog = false, "light_popup", adId = "moneypig_android_light_popup_entry", ecpm.div(1000), "USD")
    }
}
