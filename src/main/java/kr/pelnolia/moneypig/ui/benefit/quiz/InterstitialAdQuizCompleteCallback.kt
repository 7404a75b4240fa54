/*
 * Handles the quiz-completion interstitial the same way, using the lottery ad unit and
 * interstitialAdQuizComplete. Unlike the quiz listener, dismissal starts no new ad here, so the
 * field stays null until something else assigns it.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import adlistener.AdEventListener
import admodel.AdError
import admodel.AdInfo
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class InterstitialAdQuizCompleteCallback(
    private val quizFragment: QuizFragment,
    private val nextAction: () -> Unit,
) : AdEventListener {

    override fun onAdImpression(adInfo: AdInfo) {
        // A missing eCPM entry falls back to 0.0. Dividing by 1000 turns the per-thousand rate
        // into one impression's value, so 2.5 becomes 0.0025 USD.
        val ecpm = PrefManager.ecpmReport.data.find {
            it.unit == "moneypig_android_interstitial_quiz_lottery"
        }
        AnalyticsManager.ad_impression(
            true,
            "interstitial",
            "moneypig_android_interstitial_quiz_lottery",
            (if (ecpm == null) 0.0 else ecpm.ecpm) / 1000,
            "USD"
        )
    }

    override fun onDismiss(adInfo: AdInfo) {
        nextAction()
        quizFragment.activityViewModel.isQuizCompleteAdLoading.value = false
        quizFragment.interstitialAdQuizComplete?.b()
        quizFragment.interstitialAdQuizComplete = null
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError) {
        // A failed show sets the loading flag to true, not false. Here nextAction runs only
        // through the callback passed to initShowInterstitialAdQuizComplete.
        quizFragment.activityViewModel.isQuizCompleteAdLoading.value = true
        quizFragment.interstitialAdQuizComplete?.b()
        quizFragment.interstitialAdQuizComplete = null
        quizFragment.initShowInterstitialAdQuizComplete {
            nextAction()
        }
    }

    override fun onShown(adInfo: AdInfo) {
        quizFragment.viewModel.isLoading.value = true
    }

    override fun onAdClicked(adInfo: AdInfo) {
    }
}
