/*
 * Waits for the first main interstitial to finish loading, then shows it with a listener that logs
 * impression revenue and updates the loading and showing flags. If the wait times out or the show
 * fails, control passes to initShowInterstitialAdMain1 with the same nextAction. Otherwise
 * nextAction runs when the ad is dismissed.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import lorvidor.DaroMInterstitialAd

suspend fun MainActivity.waitAndShowInterstitialAdMain1(
    timeoutMill: Long,
    intervalMill: Long,
    nextAction: () -> Unit
) {
    // Poll until the ad is loaded or the timeout is reached
    var time = 0
    // time counts whole intervals, not wall time. With a 3000 ms timeout and a 700 ms interval,
    // the loop delays five times (at 0, 700, 1400, 2100 and 2800), so the wait can stretch to 3500
    // ms.
    while (interstitialAdMain1 == null && time < timeoutMill) {
        viewModel.isMainInterstitialAdLoading1.value = true
        delay(intervalMill)
        time += intervalMill.toInt()
    }
    if (interstitialAdMain1 == null) {
        initShowInterstitialAdMain1 { nextAction() }
    } else {
        interstitialAdMain1?.let { ad ->
            (ad as DaroMInterstitialAd).c = object : AdEventListener {
                override fun onAdClicked(adInfo: AdInfo) {}
                override fun onAdImpression(adInfo: AdInfo) {
                    val unit = "moneypig_android_interstitial_main_1"
                    val rev = PrefManager.ecpmReport.data
                        .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
                    AnalyticsManager.ad_impression(true, "interstitial", unit, rev, "USD")
                }
                override fun onShown(adInfo: AdInfo) {
                    viewModel.isMainInterstitialAdLoading1.value = false
                    viewModel.isMainAdShowing.value = true
                }
                override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                    interstitialAdMain1?.b()
                    interstitialAdMain1 = null
                    viewModel.isMainInterstitialAdLoading1.value = true
                    initShowInterstitialAdMain1 { nextAction() }
                }
                override fun onDismiss(adInfo: AdInfo) {
                    initAdMainAfterShow()
                    // On the successful path this is the only place nextAction runs, so the caller
                    // continues after the user closes the ad.
                    nextAction()
                    interstitialAdMain1?.b()
                    interstitialAdMain1 = null
                }
            }
            ad.e(this)
        }
    }
}
