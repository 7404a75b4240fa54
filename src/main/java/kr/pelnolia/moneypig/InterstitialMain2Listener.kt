/*
 * Drives the second main interstitial ad, which works the same way as the first but uses
 * interstitialAdMain2 and its own unit ID. Showing it flags the main ad as showing. Dismissing it
 * reinitialises the main ads, runs nextAction, then calls b() on the field and nulls it.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class InterstitialMain2Listener(
    private val activity: MainActivity,
    private val nextAction: () -> Unit
): AdEventListener {
    override fun onShown(adInfo: AdInfo) {
        activity.viewModel.isMainAdShowing().value = true
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {

    }

    override fun onAdClicked(adInfo: AdInfo) {

    }

    override fun onDismiss(adInfo: AdInfo) {
        activity.initAdMainAfterShow()
        // Only a dismiss reaches nextAction; a failed show leaves the caller waiting on some other
        // path.
        nextAction.invoke()
        activity.interstitialAdMain2?.b()
        activity.interstitialAdMain2 = null
    }

    override fun onAdImpression(adInfo: AdInfo) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_interstitial_main_2" }?.ecpm ?: 0.0
        // An eCPM of 1.2 reports 0.0012 USD per impression; a missing unit reports 0.0.
        AnalyticsManager.ad_impression(needLog = true, "interstitial", adId = "moneypig_android_interstitial_main_2", ecpm.div(1000), "USD")
    }
}
