/*
 * Shows the roulette interstitial ad once it is ready, then runs nextAction after the ad ends. It
 * first polls until interstitialAdRoulette is set or the waited time reaches the timeout, keeping
 * the loading flag on. If no ad arrives, nextAction is handed to initShowInterstitialRoulette. If
 * an ad is present, a listener is attached that reports impressions. On dismiss, the listener runs
 * nextAction, clears the ad and loads a fresh one. On a failed show, it discards the ad and falls
 * back to initShowInterstitialRoulette.
 */
package kr.pelnolia.moneypig.ui.roulette

import kotlinx.coroutines.delay
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kotlin.jvm.internal.Ref
import ad.listener.AdEventListener
import ad.AdError2
import ad.AdInfo
import lorvidor.DaroMInterstitialAd

suspend fun RouletteFragment.showInterstitialAdRoulette(
    waited: Ref.IntRef,
    timeoutMillis: Long,
    intervalMillis: Long,
    nextAction: () -> Unit
) {
    // 광고 로딩 완료 또는 타임아웃까지 대기
    while (interstitialAdRoulette == null && waited.element < timeoutMillis) {
        activityViewModel.isRouletteAdLoading.value = true
        delay(intervalMillis)
        // waited is a Ref, so the accumulated wait carries over between calls. For example, a 5000
        // ms timeout with 500 ms intervals polls at most ten times.
        waited.element += intervalMillis.toInt()
    }
    // This branch is reached only when the timeout expired before an ad loaded.
    if (interstitialAdRoulette == null) {
        initShowInterstitialRoulette(object : () -> Unit {
            override fun invoke() {
                nextAction.invoke()
            }
        })
        return
    }
    interstitialAdRoulette?.apply {
        (this as DaroMInterstitialAd).c =
            object : AdEventListener {
                override fun onShown(adInfo: AdInfo) {}
                override fun onAdClicked(adInfo: AdInfo) {}
                // Revenue per impression is the unit's eCPM divided by 1000. It is 0.0 when the
                // report has no entry for this unit.
                override fun onAdImpression(adInfo: AdInfo) {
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

                // nextAction runs first. Then the loading flag is cleared, the shown ad is
                // released, and a replacement is requested.
                override fun onDismiss(adInfo: AdInfo) {
                    nextAction.invoke()
                    activityViewModel.isRouletteAdLoading.value = false
                    interstitialAdRoulette?.b()
                    interstitialAdRoulette = null
                    initInterstitialRoulette()
                }

                override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
                    interstitialAdRoulette?.b()
                    interstitialAdRoulette = null
                    // Unlike onDismiss, this path sets the loading flag to true rather than
                    // clearing it before handing off to the fallback.
                    activityViewModel.isRouletteAdLoading.value = true
                    initShowInterstitialRoulette(object : () -> Unit {
                        override fun invoke() {
                            nextAction.invoke()
                        }
                    })
                }
            }
        e(requireActivity())
    }
}
