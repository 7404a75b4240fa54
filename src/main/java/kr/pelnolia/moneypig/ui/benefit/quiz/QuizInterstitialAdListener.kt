/*
 * Follows one quiz interstitial ad through its show lifecycle. Impressions go to analytics, a
 * failure to show clears the activity's quiz-ad loading flag, and dismissal runs the pending
 * action, clears that flag, destroys this ad and asks the fragment to prepare a new one.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import ad.AdInfo
import ad.AdError2
import fullscreen.FullscreenAd

import ad.listener.AdEventListener

import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class QuizInterstitialAdListener(
    private val fragment: QuizFragment,
    private val nextAction: () -> Unit,
    private val ad: FullscreenAd
) : AdEventListener {
    override fun onAdClicked(adInfo: AdInfo) {}

    override fun onAdImpression(adInfo: AdInfo) {
        PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_interstitial_quiz" }.apply {
            AnalyticsManager.ad_impression(true, "interstitial", "moneypig_android_interstitial_quiz", (this?.ecpm ?: 0.0) / 1000, "USD")
        }
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError2) {
        fragment.activityViewModel.isQuizAdLoading.value = false
    }

    /**
     * Sets the fragment's loading state while the ad is on screen.
     */
    override fun onShown(adInfo: AdInfo) {
        fragment.viewModel.isLoading.value = true
    }

    override fun onDismiss(adInfo: AdInfo) {
        // The follow-up action runs before cleanup, and the destroyed ad is replaced through
        // initInterstitialAdQuiz rather than reused.
        nextAction.invoke()
        fragment.activityViewModel.isQuizAdLoading.value = false
        ad.destroy()
        fragment.initInterstitialAdQuiz()
    }
}
