/*
 * Follows the quiz wait for the completion interstitial. It polls interstitialAdQuizComplete and
 * raises isQuizCompleteAdLoading on each pass. It then shows the ad or hands off to
 * initShowInterstitialAdQuizComplete.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import kotlinx.coroutines.delay
import lorvidor.DaroMInterstitialAd

suspend fun QuizFragment.waitForInterstitialAdQuizComplete(
    timeOut: Long,
    unit: Long,
    nextAction: () -> Unit,
) {
    var total = 0
    // Poll until the ad is loaded or the timeout has elapsed
    while (interstitialAdQuizComplete == null && total < timeOut) {
        activityViewModel.isQuizCompleteAdLoading.value = true
        delay(unit)
        total += unit.toInt()
    }
    if (interstitialAdQuizComplete == null) {
        initShowInterstitialAdQuizComplete {
            nextAction()
        }
    } else {
        // The listener is attached before show, so a dismissal or an immediate failure reaches
        // InterstitialAdQuizCompleteCallback, which carries nextAction onward.
        interstitialAdQuizComplete?.let { ad ->
            (ad as DaroMInterstitialAd).showCallback =
                InterstitialAdQuizCompleteCallback(this, nextAction)
            ad.show(requireActivity())
        }
    }
}
