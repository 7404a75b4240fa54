/*
 * Follows the quiz-complete interstitial ad through its show lifecycle. Impressions go to
 * analytics under the lottery unit, and a failure to show clears the activity's quiz-complete
 * loading flag.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import ad.AdInfo
import ad.AdError2
import fullscreen.FullscreenAd

import ad.listener.AdEventListener

import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class QuizCompleteInterstitialAdListener(
    private val fragment: QuizFragment,
    private val nextAction: () -> Unit,
    private val ad: FullscreenAd
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {}

    override fun onAdImpression(adInfo: AdInfo) {
        PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_interstitial_quiz_lottery" }.apply {
            AnalyticsManager.ad_impression(true, "interstitial", "moneypig_android_interstitial_quiz_lottery", (this?.ecpm ?: 0.0) / 1000, "USD")
        }
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        fragment.activityViewModel.isQuizCompleteAdLoading.value = false
    }

    /**
     * Sets the fragment's loading state while the ad is on screen.
     */
    override fun onShown(adInfo: AdInfo) {
        fragment.viewModel.isLoading.value = true
    }

    override fun onDismiss(adInfo: AdInfo) {
        // On dismissal the follow-up action runs first, then the flag is cleared and the ad
        // destroyed; unlike the per-quiz listener, no replacement ad is requested here.
        nextAction.invoke()
        fragment.activityViewModel.isQuizCompleteAdLoading.value = false
        ad.destroy()
    }
}
