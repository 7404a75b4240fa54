/*
 * Handles events for one roulette interstitial ad. Impressions are reported to analytics with a
 * per-impression revenue taken from the stored eCPM report. Dismissal runs the pending action,
 * clears the loading flag, releases the ad and requests the next one. A failed show releases both
 * this ad and the fragment's cached ad and leaves the slot empty.
 */
package kr.pelnolia.moneypig.ui.roulette

import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import ad.listener.AdEventListener
import ad.AdError2
import ad.AdInfo
import fullscreen.FullscreenAd

class RouletteAdLoadListener(
    private val fragment: RouletteFragment,
    private val ad: FullscreenAd,
    private val nextAction: () -> Unit
) : AdEventListener {
    override fun onShown(adInfo: AdInfo) {
    }

    override fun onAdClicked(adInfo: AdInfo) {
    }

    override fun onAdImpression(adInfo: AdInfo) {
        // If the report has no entry for this unit, the value falls back to 0.0. eCPM is per
        // thousand impressions, so dividing by 1000 gives the revenue of one impression.
        val ecpm =
            PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_interstitial_roulette" }?.ecpm
                ?: 0.0
        AnalyticsManager.ad_impression(
            true,
            "interstitial",
            "moneypig_android_interstitial_roulette",
            ecpm / 1000,
            "USD"
        )
    }

    override fun onDismiss(adInfo: AdInfo) {
        nextAction.invoke()
        fragment.activityViewModel.isRouletteAdLoading.value = false
        ad.b()
        fragment.initInterstitialRoulette()
    }

    /**
     * Unlike onDismiss, this path does not run nextAction and does not request a new ad.
     */
    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        fragment.activityViewModel.isRouletteAdLoading.value = false
        ad.b()
        fragment.interstitialAdRoulette?.b()
        fragment.interstitialAdRoulette = null
    }
}
