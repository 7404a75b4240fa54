/*
 * Polls until interstitialAdMain2 is set or timeoutMill elapses, then shows it through a listener
 * that logs revenue from the eCPM report under the main_2 unit and updates the loading and showing
 * flags. A timeout or a failed show hands nextAction to initShowInterstitialAdMain2 instead. A
 * dismissal resets the main ads and then runs nextAction.
 */
package kr.pelnolia.moneypig

import ad.AdError2
import ad.AdInfo
import ad.listener.AdEventListener
import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import lorvidor.DaroMInterstitialAd

suspend fun MainActivity.waitAndShowInterstitialAdMain2(
    timeoutMill: Long,
    intervalMill: Long,
    nextAction: () -> Unit
) {
    // Poll until the ad is loaded or the timeout is reached
    var time = 0
    // With a timeout of 2000 and an interval of 500, the loop delays four times before it gives
    // up.
    while (interstitialAdMain2 == null && time < timeoutMill) {
        viewModel.isMainInterstitialAdLoading2.value = true
        delay(intervalMill)
        time += intervalMill.toInt()
    }
    if (interstitialAdMain2 == null) {
        initShowInterstitialAdMain2 { nextAction() }
    } else {
        interstitialAdMain2?.let { ad ->
            (ad as DaroMInterstitialAd).c = object : AdEventListener {
                override fun onAdClicked(adInfo: AdInfo) {}
                override fun onAdImpression(adInfo: AdInfo) {
                    val unit = "moneypig_android_interstitial_main_2"
                    val rev = PrefManager.ecpmReport.data
                        .find { it.unit == unit }?.ecpm?.div(1000.0) ?: 0.0
                    AnalyticsManager.ad_impression(true, "interstitial", unit, rev, "USD")
                }
                override fun onShown(adInfo: AdInfo) {
                    viewModel.isMainInterstitialAdLoading2.value = false
                    viewModel.isMainAdShowing.value = true
                }
                // Failure discards the ad, raises the loading flag again and retries through
                // initShowInterstitialAdMain2, passing nextAction along.
                override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                    interstitialAdMain2?.b()
                    interstitialAdMain2 = null
                    viewModel.isMainInterstitialAdLoading2.value = true
                    initShowInterstitialAdMain2 { nextAction() }
                }
                override fun onDismiss(adInfo: AdInfo) {
                    initAdMainAfterShow()
                    nextAction()
                    interstitialAdMain2?.b()
                    interstitialAdMain2 = null
                }
            }
            ad.e(this)
        }
    }
}
