/*
 * Receives the quiz interstitial's events. An impression is reported to analytics. Dismissal or a
 * failed show both lead on to nextAction and clear the fragment's interstitialAdQuiz, so a shown
 * or broken ad is never reused.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import adlistener.AdEventListener
import admodel.AdError
import admodel.AdInfo
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class InterstitialAdQuizCallback(
    private val quizFragment: QuizFragment,
    private val nextAction: () -> Unit,
) : AdEventListener {

    override fun onAdImpression(adInfo: AdInfo) {
        // eCPM is per thousand impressions, so dividing by 1000 gives one impression's value, and
        // a missing unit entry reports 0.0.
        val ecpm = PrefManager.ecpmReport.data.find {
            it.unit == "moneypig_android_interstitial_quiz"
        }
        AnalyticsManager.ad_impression(
            true,
            "interstitial",
            "moneypig_android_interstitial_quiz",
            (if (ecpm == null) 0.0 else ecpm.ecpm) / 1000,
            "USD"
        )
    }

    override fun onDismiss(adInfo: AdInfo) {
        nextAction()
        quizFragment.activityViewModel.isQuizAdLoading.value = false
        quizFragment.interstitialAdQuiz?.b()
        quizFragment.interstitialAdQuiz = null
        // This runs only after the field is nulled, so anything it assigns to interstitialAdQuiz
        // is kept.
        quizFragment.initInterstitialAdQuiz()
    }

    override fun onFailedToShow(adInfo: AdInfo, error: AdError) {
        quizFragment.activityViewModel.isQuizAdLoading.value = true
        quizFragment.interstitialAdQuiz?.b()
        quizFragment.interstitialAdQuiz = null
        quizFragment.initShowInterstitialAdQuiz {
            nextAction()
        }
    }

    override fun onShown(adInfo: AdInfo) {
        quizFragment.viewModel.isLoading.value = true
    }

    override fun onAdClicked(adInfo: AdInfo) {

    }
}
