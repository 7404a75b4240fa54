/*
 * Suspends until the quiz interstitial is loaded or timeOut elapses. It then either shows the ad
 * with InterstitialAdQuizCallback attached or falls back to initShowInterstitialAdQuiz.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kotlinx.coroutines.delay
import lorvidor.DaroMInterstitialAd

suspend fun QuizFragment.waitForInterstitialAdQuiz(
    timeOut: Long,
    unit: Long,
    nextAction: () -> Unit,
) {
    var total = 0
    // Poll until the ad is loaded or the timeout has elapsed
    while (interstitialAdQuiz == null && total < timeOut) {
        activityViewModel.isQuizAdLoading.value = true
        delay(unit)
        total += unit.toInt()
    }
    if (interstitialAdQuiz == null) {
        initShowInterstitialAdQuiz {
            nextAction()
        }
    } else {
        interstitialAdQuiz?.let { ad ->
            (ad as DaroMInterstitialAd).showCallback =
                InterstitialAdQuizCallback(this, nextAction)
            ad.show(requireActivity())
        }
    }
}
