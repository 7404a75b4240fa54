/*
 * Runs the daily true/false quiz screen. It asks the view model for today's quizzes, picks the
 * first one with no result, and takes the user through choosing an answer, seeing the explanation,
 * watching an interstitial, and recording the answer. When the run ends it shows a treasure, then
 * a scratch card with the reward. The observers set up in addObserver feed the handle* methods,
 * and handleRecordResponse feeds the updated list back into handleTodayQuizResponse, so each
 * recorded answer picks the next quiz. PrefManager keeps state that must survive recreation: the
 * pending "Y"/"N" answer, the left count, the step, the total money and the id of the scheduled
 * push work. Preloaded interstitials wait in interstitialAdQuiz and interstitialAdQuizComplete and
 * are each used once; the shine animators and winner-list scroll jobs follow the lifecycle
 * callbacks.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import V7.AdSize
import ad.AdError2
import ad.AdInfo
import ad.listener.AdLoadCallback
import ad.popup.InterstitialAdLoader
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroInterstitialAdUnit

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

import dagger.hilt.android.AndroidEntryPoint
import droom.daro.view.DaroBannerAdView
import fullscreen.FullscreenAd

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.Quiz
import kr.pelnolia.domain.model.api.QuizCompleteRewardResponse
import kr.pelnolia.domain.model.api.QuizWinnerInfo
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.domain.model.api.RecordTodayQuizResponse
import kr.pelnolia.domain.model.api.TodayQuizResponse
import kr.pelnolia.domain.model.api.UserResult
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentQuizBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.benefit.quiz.adapter.QuizWinnerHeadAdapter
import kr.pelnolia.moneypig.ui.benefit.quiz.adapter.QuizWinnerLineAdapter
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizInfoDialog
import kr.pelnolia.moneypig.ui.benefit.quiz.dialog.QuizWinnerDialog
import kr.pelnolia.moneypig.ui.common.AdCloseDialog
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.util.showWithDialogStyle
import kr.pelnolia.moneypig.util.smoothScrollToPositionWithSpeed
import kr.pelnolia.moneypig.util.toJson
import kr.pelnolia.moneypig.worker.PushNotificationWorker
import lorvidor.DaroMInterstitialAd

@AndroidEntryPoint
class QuizFragment : Hilt_QuizFragment<FragmentQuizBinding, QuizFragmentViewModel>() {
    /**
     * Shared with the hosting activity and bound into the layout; it carries totalMoney,
     * quizLeftCount and the two ad-loading flags that this fragment writes.
     */
    internal val activityViewModel: MainActivityViewModel by activityViewModels()

    override val viewModel: QuizFragmentViewModel by viewModels()
    override val layout: Int
        get() = R.layout.fragment_quiz

    /**
     * Both adapters are created once and kept, so a later winner reload only replaces their lists
     * through initList.
     */
    private var winnerLineAdapter: QuizWinnerLineAdapter? = null
    private var winnerHeadAdapter: QuizWinnerHeadAdapter? = null

    /**
     * The first quiz in today's list whose userResult is null, or null once every quiz has a
     * result; its _id is what handleRecordResponse matches against and what recordQuizAnswerNow
     * sends.
     */
    private var currentQuiz: Quiz? = null

    /**
     * Null until True or False is tapped, or until initQuiz restores it from the pending "Y"/"N"
     * status; it is compared with currentQuiz.answer to pick the correct or wrong explanation.
     */
    private var userAnswer: Boolean? = null

    /**
     * Position of currentQuiz in today's quizzes list; handleRecordResponse uses it to write the
     * new userResult back into the cached response, and the step label shows it plus one.
     */
    internal var currentIndex = 0
    /**
     * Counts only correct answers, so a wrong answer moves to the next quiz without lowering the
     * left count; reaching 5 ends the run.
     */
    private var currentAnswerCount = 0

    /**
     * Lazy so that requireActivity is first called on the first vibration, when the fragment is
     * surely attached.
     */
    private val vibrator by lazy { createVibrator() }

    /**
     * Jobs that auto-scroll the winner line and winner header lists; each is cancelled before it
     * is relaunched, so at most one ticker runs per list.
     */
    private var scrollJob: Job? = null
    private var scrollJob2: Job? = null

    /**
     * Kept as a field, unlike the local lineIndex, so the header ticker keeps counting across
     * reloads; only initFinish resets it to 0.
     */
    private var headerIndex = 0

    /**
     * The animators are kept so that onPause, onResume, onDestroy and initFinish can pause, resume
     * or cancel them; all of these tolerate null through safe calls.
     */
    private var shineAnimation1: ObjectAnimator? = null
    private var shineAnimation2: ObjectAnimator? = null
    private var scratchShineAnimation: ObjectAnimator? = null

    companion object {
        fun newInstance(): QuizFragment = QuizFragment()

        @JvmStatic
        fun handleQuizWinner(fragment: QuizFragment, response: QuizWinnerResponse): Any = fragment.handleWinnerResponse(response)

        @JvmStatic
        fun handleTodayQuiz(fragment: QuizFragment, response: TodayQuizResponse): Any = fragment.handleTodayQuizResponse(response)

        @JvmStatic
        fun handleRecordTodayQuiz(fragment: QuizFragment, response: RecordTodayQuizResponse): Any = fragment.handleRecordResponse(response)

        @JvmStatic
        fun handleQuizCompleteReward(fragment: QuizFragment, response: QuizCompleteRewardResponse): Any = fragment.handleCompleteRewardResponse(response)

        @JvmStatic
        fun showMessage(fragment: QuizFragment, message: String): Any = fragment.showNetworkError(message)

        @JvmStatic
        fun showErrorMessage(fragment: QuizFragment, message: String): Any = fragment.showApiError(message)
    }

    /**
     * The ads are set up before the quiz request, so a preloaded interstitial may be ready by the
     * time the user first taps Next. initData puts the card in its unanswered state until
     * handleTodayQuizResponse arrives and calls initQuiz.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // data binding 변수 id
        binding.setVariable(1, activityViewModel)

        // Runs once per day: the stored open date is compared with today's integer date and then
        // overwritten, so later opens on the same day skip the logging.
        val currentDateAsInt = UtilManager.getCurrentDateAsInt()
        if (PrefManager.quizOpenDate < currentDateAsInt) {
            // A stored value of 0 means no open date was ever saved, so the info dialog is shown
            // only on the very first visit.
            if (PrefManager.quizOpenDate == 0) {
                showQuizInfoDialog()
            }
            MixpanelManger.viewed_riddle()
            PrefManager.quizOpenDate = currentDateAsInt
        }

        initInterstitialAdQuiz()
        initInterstitialAdQuizComplete()
        initBannerAd()

        viewModel.getTodayQuiz()
        initWinnerList()
        initData()

        onClick()
        initQuizMrecAd()
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again with a new view.
     */
    override fun addObserver() {
        viewModel.run {
            quizWinnerResponse.observe(viewLifecycleOwner) {
                handleWinnerResponse(it)
            }

            todayQuizResponse.observe(viewLifecycleOwner) {
                handleTodayQuizResponse(it)
            }

            recordTodayQuizResponse.observe(viewLifecycleOwner) {
                handleRecordResponse(it)
            }

            quizCompleteRewardResponse.observe(viewLifecycleOwner) {
                handleCompleteRewardResponse(it)
            }

            onError.observe(viewLifecycleOwner) {
                showNetworkError(it)
            }

            onException.observe(viewLifecycleOwner) {
                showApiError(it)
            }
        }
    }

    /**
     * An empty winner list leaves both adapters and both scroll jobs as they were, so the earlier
     * list keeps showing.
     */
    private fun handleWinnerResponse(it: QuizWinnerResponse) {
        if (it.data.isNotEmpty()) {
            initWinnerLineAdapter(it.data)
            initWinnerHeadAdapter(it.data)
        }
    }

    /**
     * Works out the screen state from the quiz list. Example: results [correct, wrong, null, null,
     * null] give currentQuiz = the third quiz (index 2), currentAnswerCount = 1 and a stored left
     * count of 4. It is also called again after each recorded answer, with the locally updated
     * list.
     */
    private fun handleTodayQuizResponse(it: TodayQuizResponse) {
        it.toJson()
        currentQuiz = it.data.quizzes.firstOrNull { quiz -> quiz.userResult == null }
        currentAnswerCount = it.data.quizzes.count { quiz -> quiz.userResult != null && quiz.userResult?.isCorrect == true }
        PrefManager.todayQuizLeftCount = 5 - currentAnswerCount
        activityViewModel.quizLeftCount.value = PrefManager.todayQuizLeftCount

        // A claimed surprise reward takes priority over everything else: it goes straight to the
        // finish layout without the join bottom sheet.
        if (it.data.userParticipation.surpriseReward.hasClaimed == true) {
            initFinish(false)
        } else if (currentQuiz != null && currentAnswerCount < 5) {
            // indexOf uses equals and returns the first match, which is the same quiz that
            // firstOrNull picked.
            currentIndex = it.data.quizzes.indexOf(currentQuiz)

            // 복귀 싴 단계
            PrefManager.todayQuizStepCount = currentIndex

            initQuiz()
            // The 30-minute reminder is scheduled only when the current quiz is at index 1, so
            // only once the first quiz has a result.
            if(currentIndex == 1) {
                initPushMessage()
            }
        } else {
            // Reached when every quiz has a result or five are correct: the treasure screen is
            // shown and any pending reminder is cancelled.
            MixpanelManger.viewed_riddle_finish()
            initFindReward()
            initPushMessage(false)
        }
    }

    /**
     * Finds the result for the quiz on screen by id; if nothing matches, nothing changes and the
     * pending "Y"/"N" status stays stored.
     */
    private fun handleRecordResponse(it: RecordTodayQuizResponse) {
        it.toJson()
        val result = it.data.results.firstOrNull { result -> result.quiz == currentQuiz?._id }
        if (result != null) {
            // The pending status is cleared first, so that initQuiz for the next quiz starts
            // unanswered instead of replaying this answer.
            PrefManager.lastQuizStatus = null
            val reward = result.reward
            coinFlyingAnimation(reward, binding.coinAnimationImageView, binding.coinContainer)
            // The 600 ms delay lets the coins start flying before the balance begins counting up.
            increaseMoney(result.reward, 600L)

            val userResult = UserResult(result.isCorrect, result.answeredAt)
            // Instead of fetching the list again, the cached response is changed in place. This
            // relies on todayQuizResponse already holding a value, which it does once a quiz has
            // been shown.
            val todayQuizResponse = viewModel.todayQuizResponse.value!!
            todayQuizResponse.data.quizzes[currentIndex].userResult = userResult

            // Dispatchers.Main posts the block to run after this observer returns, and the next
            // quiz is then chosen from the list that now includes this result.
            lifecycleScope.launch(Dispatchers.Main) {
                handleTodayQuizResponse(todayQuizResponse)
            }
        }
    }

    /**
     * Swaps the treasure animation for the scratch card. Because resultRewardAmount is no longer
     * negative afterwards, taps on the treasure and on resultButton no longer ask for the reward.
     */
    private fun handleCompleteRewardResponse(it: QuizCompleteRewardResponse) {
        MixpanelManger.viewed_riddle_lottery(it.data.amount)
        binding.rewardLottieView.cancelAnimation()
        binding.rewardLottieView.visibility = View.INVISIBLE
        binding.resultCardView.visibility = View.VISIBLE
        // The result button stays hidden until scratching completes; showResultReward then reveals
        // it.
        binding.resultButton.visibility = View.GONE
        binding.shineView2.visibility = View.GONE
        shineAnimation2?.cancel()
        shineAnimation2 = null

        // 긁을 수 있게
        binding.resultTextView.text = getString(R.string.quiz_scratch_box_text)
        resultRewardAmount = it.data.amount
        PrefManager.todayQuizComplete = true

        // Chooses the image under the scratch layer from the amount; an amount outside the listed
        // values gives resource id 0.
        val rewardImageId = when (resultRewardAmount) {
            10 -> R.drawable.img_quiz_reward_10
            11.toInt() -> R.drawable.img_quiz_reward_11
            12.toInt() -> R.drawable.img_quiz_reward_12
            15.toInt() -> R.drawable.img_quiz_reward_15
            20.toInt() -> R.drawable.img_quiz_reward_20
            100.toInt() -> R.drawable.img_quiz_reward_100
            1000.toInt() -> R.drawable.img_quiz_reward_1000
            else -> 0
        }
        binding.resultImageView.setImageResource(rewardImageId)
    }

    /**
     * Both error handlers ignore the message text and clear the pending answer, so after reopening
     * the quiz shows unanswered and the answer can be sent again.
     */
    private fun showNetworkError(message: String) {
        Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
        PrefManager.lastQuizStatus = null
    }

    private fun showApiError(message: String) {
        Toast.makeText(requireContext(), R.string.api_error_text, Toast.LENGTH_SHORT).show()
        PrefManager.lastQuizStatus = null
    }

    /**
     * Alpha is set to 0 before the view becomes visible, so it never appears at full opacity for a
     * frame before fading in.
     */
    private fun fadeIn(view: View, duration: Long = 300L) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setDuration(duration)
            .start()
    }

    override fun onPause() {
        super.onPause()

        binding.rewardLottieView.pauseAnimation()
        shineAnimation1?.pause()
        shineAnimation2?.pause()
        scratchShineAnimation?.pause()
    }

    override fun onBackPressed() {
        (activity as MainActivity?)?.activityBackPressed()
    }

    /**
     * Besides cancelling the animators, the scroll jobs are cancelled here as well; they also end
     * with the view lifecycle scope.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.rewardLottieView.cancelAnimation()
        shineAnimation1?.cancel()
        shineAnimation2?.cancel()
        scratchShineAnimation?.cancel()
        shineAnimation1 = null
        shineAnimation2 = null
        scratchShineAnimation = null
        scrollJob?.cancel()
        scrollJob2?.cancel()
        scrollJob = null
        scrollJob2 = null
    }

    override fun onResume() {
        super.onResume()

        binding.rewardLottieView.resumeAnimation()
        shineAnimation1?.resume()
        shineAnimation2?.resume()
        scratchShineAnimation?.resume()
    }

    private fun onClick() {
        binding.run {
            boxImageView.setOnClickListener {
                showQuizInfoDialog()
            }
            // Both winner buttons open QuizActivity with the same extras: the current displayed
            // total and the last winner response.
            winnerLineButton.setOnClickListener {
                playVibration()
                val intent = Intent(requireContext(), QuizActivity::class.java)
                intent.putExtra("total_money", this@QuizFragment.activityViewModel.totalMoney.value)
                intent.putExtra("winnerInfo", this@QuizFragment.viewModel.quizWinnerResponse.value)
                startActivity(intent)
            }

            winnerHeadButton.setOnClickListener {
                playVibration()
                val intent = Intent(requireContext(), QuizActivity::class.java)
                intent.putExtra("total_money", this@QuizFragment.activityViewModel.totalMoney.value)
                intent.putExtra("winnerInfo", this@QuizFragment.viewModel.quizWinnerResponse.value)
                startActivity(intent)
            }

            // Picking an answer only arms Next with the show-answer label; the choice can be
            // changed until Next is tapped.
            answerTrueButton.setOnClickListener {
                playVibration()
                userAnswer = true
                buttonImageView.setImageResource(R.drawable.img_quiz_button_true)
                buttonStatus(R.string.ios_economy_quiz_show_answer, true)
            }

            answerFalseButton.setOnClickListener {
                playVibration()
                userAnswer = false
                buttonImageView.setImageResource(R.drawable.img_quiz_button_false)
                buttonStatus(R.string.ios_economy_quiz_show_answer, true)
            }

            // Next works in two phases. The first tap, with the explanation hidden, reveals it and
            // stores the pending answer. The second tap, with the explanation visible, shows an
            // interstitial and records the answer only from the ad's next action.
            nextButton.setOnClickListener {
                playVibration()
                if (answerCardView.visibility == View.VISIBLE) {
                    // AD open
                    if (PrefManager.isFirstAdOpenQuiz) {
                        if(!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag("AdCloseDialog") == null) {
                            (AdCloseDialog.newInstance().apply {
                                setCallback {
                                    showInterstitialAdQuiz {
                                        recordQuizAnswerNow()
                                    }
                                }
                            }).showAllowingStateLoss(parentFragmentManager, "AdCloseDialog")
                        }
                        PrefManager.isFirstAdOpenQuiz = false
                    } else {
                        showInterstitialAdQuiz {
                            recordQuizAnswerNow()
                        }
                    }
                } else {
                    // Both answer buttons are locked so the answer shown in the explanation
                    // matches what gets recorded.
                    answerTrueButton.isEnabled = false
                    answerFalseButton.isEnabled = false
                    buttonStatus(R.string.quiz_next_step_text, true, true)
                    showExplain(userAnswer == currentQuiz?.answer)
                    // Saving "Y" or "N" lets initQuiz restore the revealed state if the screen is
                    // recreated before the answer is recorded.
                    PrefManager.lastQuizStatus = if (userAnswer == true) "Y" else "N"
                    // Arguments are whether the answer was correct, the one-based step number, and
                    // 1.
                    MixpanelManger.tap_riddle_answer(userAnswer == currentQuiz?.answer, currentIndex + 1, 1)
                }
            }

            // Both loading buttons show the same toast text.
            adLoadingButton2.setOnClickListener {
                onAdWaitToastClick()
            }

            adLoadingButton.setOnClickListener {
                onAdWaitToastTap()
            }

            // resultRewardAmount starts at -1, so the treasure asks for the reward, after an
            // interstitial, only until a reward response has arrived.
            rewardLottieView.setOnClickListener {
                playVibration()
                if (resultRewardAmount < 0) {
                    showInterstitialAdQuizComplete { recordQuizCompleteAnswer() }
                }
            }

            resultButton.setOnClickListener {
                onFinishButtonClick()
            }

            // The reward is counted and the finish button shown only once the scratch view reports
            // that scratching is complete.
            resultScratchView.addOnScratchCompleteListener {
                showResultReward()
            }
        }
    }

    private fun recordQuizCompleteAnswer() {
        viewModel.quizCompleteReward()
    }

    /**
     * Sets the Next label and whether it can be tapped. enable picks the yellow/red or gray
     * colors, and showShine starts an endless sweep of shineView1 or hides it and cancels the
     * stored animator.
     */
    private fun buttonStatus(text: Int, enable: Boolean, showShine: Boolean = false) {
        binding.run {
            nextButtonTextView.text = getString(text)
            nextButton.isEnabled = enable

            if (showShine) {
                shineView1.visibility = View.VISIBLE

                // The sweep covers 2800 px (from -300 to 2500) in 2500 ms at a steady speed, about
                // 1.12 px per ms, then restarts from the left.
                shineAnimation1 = ObjectAnimator.ofFloat(
                    shineView1,
                    "translationX",
                    -300f,
                    2500f // 오른쪽 끝으로 이동
                ).apply {
                    duration = 2500
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    start()
                }
            } else {
                shineView1.visibility = View.GONE
                shineAnimation1?.cancel()
                shineAnimation1 = null
            }

            if (enable) {
                nextButton.setCardBackgroundColor(requireContext().getColor(R.color.button_background_yellow))
                nextButtonTextView.setTextColor(requireContext().getColor(R.color.button_text_red))
            } else {
                nextButton.setCardBackgroundColor(requireContext().getColor(R.color.gray_10))
                nextButtonTextView.setTextColor(requireContext().getColor(R.color.gray_50))
            }
        }
    }

    /**
     * Preloads the quiz interstitial. On success it is stored in interstitialAdQuiz for
     * showInterstitialAdQuiz to pick up; success and failure both clear the loading flag. The
     * listener is assigned to h_2 before d() runs.
     */
    internal fun initInterstitialAdQuiz() {
        InterstitialAdLoader(
            requireContext(),
            DaroInterstitialAdUnit("YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID", "moneypig_android_interstitial_quiz")
        ).apply {
            h_2 = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadSuccess(
                    interstitialAd: FullscreenAd,
                    adInfo: AdInfo
                ) {
                    activityViewModel.isQuizAdLoading.value = false
                    interstitialAdQuiz = interstitialAd
                }

                override fun onAdLoadFail(error: AdError2) {
                    activityViewModel.isQuizAdLoading.value = false
                }
            }

            d()
        }
    }

    /**
     * Same preload pattern for the interstitial shown before the lottery reward; a success is
     * stored in interstitialAdQuizComplete.
     */
    private fun initInterstitialAdQuizComplete() {
        InterstitialAdLoader(
            requireContext(),
            DaroInterstitialAdUnit("YOUR_QUIZ_LOTTERY_INTERSTITIAL_AD_UNIT_ID", "moneypig_android_interstitial_quiz_lottery")
        ).apply {
            h_2 = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadSuccess(
                    interstitialAd: FullscreenAd,
                    adInfo: AdInfo
                ) {
                    activityViewModel.isQuizCompleteAdLoading.value = false
                    interstitialAdQuizComplete = interstitialAd
                }

                override fun onAdLoadFail(error: AdError2) {
                    activityViewModel.isQuizCompleteAdLoading.value = false
                }
            }

            d()
        }
    }

    /**
     * Spawns one cloned coin every 30 ms. A reward of 1000 is capped at 100 coins, so it takes
     * about 3 s; a reward of 5 spawns 5 coins over about 150 ms, and zero or a negative count
     * spawns none. Each coin flies, shrinks and fades at the same time.
     */
    private fun coinFlyingAnimation(reward: Int, image: ImageView, container: FrameLayout) {
        var rewardAmount = if (reward == 1000) 100 else reward
        CoroutineScope(Dispatchers.Main).launch {
            // Clipping is turned off up the whole parent chain so coins stay visible after they
            // leave the container on their way to moneyLayout.
            disableAllParentsClip(container)
            repeat(rewardAmount) {
                val coin = cloneImage(image, container)
                animateFlying(coin, image, container)
                animateScaleDown(coin)
                animateFading(coin, container)
                delay(30L)
            }
        }
    }

    /**
     * The new total is saved at once; only the on-screen value counts up, after delayTime.
     * Example: total 100 and money 5 give step 1 and the values 101 to 105, 10 ms apart. Money
     * 1000 uses step 10, so 100 updates, about 1 s. minOf stops the last step from overshooting
     * the target.
     */
    private fun increaseMoney(money: Int, delayTime: Long = 0L) {
        val totalMoney = PrefManager.totalMoney
        PrefManager.totalMoney = PrefManager.totalMoney + money
        val step = if (money == 1000) 10 else 1
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTime)
            // 표시 금액을 step 단위로 올림
            var displayMoney = totalMoney
            val targetMoney = totalMoney + money
            while (displayMoney < targetMoney) {
                displayMoney = minOf(displayMoney + step, targetMoney)
                activityViewModel.totalMoney.value = displayMoney
                delay(10L)
            }
        }
    }

    /**
     * Polls every 500 ms for up to 10 s (20 checks) for the preloaded ad. If one arrives it is
     * used once with nextAction attached through QuizInterstitialAdListener. Otherwise
     * initShowInterstitialAdQuiz loads one and shows it as soon as it is ready.
     */
    private fun showInterstitialAdQuiz(nextAction: () -> Unit) {
        if (quizAdWaitJob?.isActive == true) return
        var waitedTime = 0L
        val timeout = 10000L
        val interval = 500L
        quizAdWaitJob = lifecycleScope.launch(Dispatchers.Main) {
            // 미리 로드한 광고를 최대 timeout 동안 기다림
            while (interstitialAdQuiz == null && waitedTime < timeout) {
                delay(interval)
                waitedTime += interval
            }
            val ad = interstitialAdQuiz
            if (ad != null) {
                // The field is cleared before showing, so a second tap cannot show the same ad
                // object again.
                interstitialAdQuiz = null
                (ad as DaroMInterstitialAd).c = QuizInterstitialAdListener(this@QuizFragment, nextAction, ad)
                ad.e(requireActivity())
            } else {
                initShowInterstitialAdQuiz(nextAction)
            }
        }
    }

    /**
     * Same wait-then-fallback flow for the lottery interstitial, using interstitialAdQuizComplete
     * and QuizCompleteInterstitialAdListener.
     */
    private fun showInterstitialAdQuizComplete(nextAction: () -> Unit) {
        if (quizCompleteAdWaitJob?.isActive == true) return
        var waitedTime = 0L
        val timeout = 10000L
        val interval = 500L
        quizCompleteAdWaitJob = lifecycleScope.launch(Dispatchers.Main) {
            // 미리 로드한 광고를 최대 timeout 동안 기다림
            while (interstitialAdQuizComplete == null && waitedTime < timeout) {
                delay(interval)
                waitedTime += interval
            }
            val ad = interstitialAdQuizComplete
            if (ad != null) {
                interstitialAdQuizComplete = null
                (ad as DaroMInterstitialAd).c = QuizCompleteInterstitialAdListener(this@QuizFragment, nextAction, ad)
                ad.e(requireActivity())
            } else {
                initShowInterstitialAdQuizComplete(nextAction)
            }
        }
    }

    /**
     * Puts the card in the unanswered state: default button art, Next disabled without shine, and
     * the explanation hidden.
     */
    private fun initData() {
        binding.run {
            buttonImageView.setImageResource(R.drawable.img_quiz_button_default)
            buttonStatus(R.string.quiz_show_answer_text, false)
            showExplain(null)
        }
    }

    /**
     * Fallback when no preloaded ad was ready: the loaded ad is shown right away with nextAction
     * attached. On load failure only the loading flag is cleared, and nextAction is not called on
     * this path.
     */
    internal fun initShowInterstitialAdQuiz(nextAction: () -> Unit) {
        InterstitialAdLoader(
            requireContext(),
            DaroInterstitialAdUnit("YOUR_QUIZ_INTERSTITIAL_AD_UNIT_ID", "moneypig_android_interstitial_quiz")
        ).apply {
            h_2 = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadSuccess(
                    interstitialAd: FullscreenAd,
                    adInfo: AdInfo
                ) {
                    (interstitialAd as DaroMInterstitialAd).c =
                        QuizInterstitialAdListener(
                            this@QuizFragment,
                            nextAction,
                            interstitialAd
                        )

                    interstitialAd.e(requireActivity())
                }

                override fun onAdLoadFail(error: AdError2) {
                    activityViewModel.isQuizAdLoading.value = false
                }
            }

            d()
        }
    }

    /**
     * Lottery fallback with the same shape: show on load, and only clear the loading flag on
     * failure.
     */
    internal fun initShowInterstitialAdQuizComplete(nextAction: () -> Unit) {
        InterstitialAdLoader(
            requireContext(),
            DaroInterstitialAdUnit("YOUR_QUIZ_LOTTERY_INTERSTITIAL_AD_UNIT_ID", "moneypig_android_interstitial_quiz_lottery")
        ).apply {
            h_2 = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadSuccess(
                    interstitialAd: FullscreenAd,
                    adInfo: AdInfo
                ) {
                    (interstitialAd as DaroMInterstitialAd).c =
                        QuizCompleteInterstitialAdListener(
                            this@QuizFragment,
                            nextAction,
                            interstitialAd
                        )

                    interstitialAd.e(requireActivity())
                }

                override fun onAdLoadFail(error: AdError2) {
                    activityViewModel.isQuizCompleteAdLoading.value = false
                }
            }

            d()
        }
    }

    private fun onAdWaitToastTap() {
        Toast.makeText(requireContext(), R.string.ad_not_read_5_seconds_text, Toast.LENGTH_SHORT)
            .show()
    }

    private fun onAdWaitToastClick() {
        Toast.makeText(requireContext(), R.string.ad_not_read_5_seconds_text, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * The banner view is created once per fragment instance and reused. The container is emptied
     * before adding it, so the view never appears twice.
     */
    private fun initBannerAd() {
        if (bannerQuizAdView == null) {
            val adUnit =
                DaroBannerAdUnit("YOUR_BANNER_AD_UNIT_ID", "moneypig_android_banner_lottery", AdSize.Banner)
            bannerQuizAdView = DaroBannerAdView(requireContext(), adUnit)
        }

        val bannerQuizAd = bannerQuizAdView ?: return
        bannerQuizAd.apply {
            setAutoDetectLifecycle(true)
            setListener(QuizBannerAdListener())
            e()

            binding.adViewContainer.removeAllViews()
            (parent as? ViewGroup)?.removeView(this)
            binding.adViewContainer.addView(this)
        }
    }

    /**
     * Fills the quiz card. The left count and step art follow the correct-answer count, and a
     * count above 4 leaves the step image unchanged. The step label follows the list position:
     * currentIndex 2 shows "03".
     */
    private fun initQuiz() {
        binding.run {
            quizLayout.showWithDialogStyle()

            if (currentAnswerCount <= 5) {
                leftQuizTextView.text =
                    getString(R.string.quiz_box_left_count_text, "${5 - currentAnswerCount}")
            }

            when (currentAnswerCount) {
                0 -> {
                    quizStepImageView.setImageResource(R.drawable.img_quiz_step_1)
                }

                1 -> {
                    quizStepImageView.setImageResource(R.drawable.img_quiz_step_2)
                }

                2 -> {
                    quizStepImageView.setImageResource(R.drawable.img_quiz_step_3)
                }

                3 -> {
                    quizStepImageView.setImageResource(R.drawable.img_quiz_step_4)
                }

                4 -> {
                    quizStepImageView.setImageResource(R.drawable.img_quiz_step_5)
                }
            }

            quizStepTextView.text =
                getString(R.string.quiz_step_text, String.format("%02d", currentIndex + 1))
            questionTextView.text = currentQuiz?.question
            explainTextView.text = currentQuiz?.explanation
            // Restores a pending answer saved before recreation: "Y" or "N" locks the buttons and
            // shows the explanation again, null shows a fresh card. Any other stored string
            // changes nothing here.
            when (PrefManager.lastQuizStatus) {
                "Y" -> {
                    binding.buttonImageView.setImageResource(R.drawable.img_quiz_button_true)
                    answerTrueButton.isEnabled = false
                    answerFalseButton.isEnabled = false

                    buttonStatus(R.string.quiz_next_step_text, true, true)
                    userAnswer = true
                    showExplain(userAnswer == currentQuiz?.answer)
                }

                "N" -> {
                    binding.buttonImageView.setImageResource(R.drawable.img_quiz_button_false)
                    answerTrueButton.isEnabled = false
                    answerFalseButton.isEnabled = false

                    buttonStatus(R.string.quiz_next_step_text, true, true)
                    userAnswer = false
                    showExplain(userAnswer == currentQuiz?.answer)
                }

                null -> {
                    binding.buttonImageView.setImageResource(R.drawable.img_quiz_button_default)
                    buttonStatus(R.string.quiz_show_answer_text, false)
                    showExplain(null)

                    answerTrueButton.isEnabled = true
                    answerFalseButton.isEnabled = true
                }
            }
        }
    }

    /**
     * null hides the explanation card; true or false fades it in with the correct or wrong icon
     * and title.
     */
    private fun showExplain(answer: Boolean?) {
        binding.run {
            if (answer == null) {
                answerCardView.visibility = View.GONE
            } else {
                fadeIn(answerCardView)
                if (answer) {
                    explainImageView.setImageResource(R.drawable.ic_clap_hand)
                    explainTitleTextView.text = getString(R.string.ios_economy_quiz_correct)
                } else {
                    explainImageView.setImageResource(R.drawable.ic_anguished_face)
                    explainTitleTextView.text = getString(R.string.ios_economy_quiz_wrong)
                }
            }
        }
    }

    /**
     * -1 marks that no lottery reward has arrived yet; the tap handlers check for a negative value
     * to decide whether to request one.
     */
    private var resultRewardAmount: Int = -1

    /**
     * Shows the treasure layout. The Lottie file loads asynchronously and plays when its listener
     * fires, while two shine sweeps run like the Next button's sweep.
     */
    private fun initFindReward() {
        binding.run {
            findRewardLayout.showWithDialogStyle()
            LottieCompositionFactory.fromRawRes(context, R.raw.treasure)
                .addListener { composition: LottieComposition ->
                    rewardLottieView.setComposition(composition)
                    rewardLottieView.playAnimation()
                }
            shineAnimation2 = ObjectAnimator.ofFloat(
                shineView2,
                "translationX",
                -300f,
                2500f // 오른쪽 끝으로 이동
            ).apply {
                duration = 2500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }

            scratchShineAnimation = ObjectAnimator.ofFloat(
                scratchShineView,
                "translationX",
                -300f,
                2500f // 오른쪽 끝으로 이동
            ).apply {
                duration = 2500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator() // 일정한 속도 유지
                start()
            }
        }
    }

    /**
     * Called when scratching completes. Amounts under 20 label the button with the end text, while
     * 20 and more offer to write a winner comment; for example, 15 ends the run and 20 opens the
     * winner dialog on tap.
     */
    private fun showResultReward() {
        coinFlyingAnimation(
            resultRewardAmount,
            binding.coinAnimationImageView2,
            binding.coinContainer2
        )
        increaseMoney(resultRewardAmount, 600)

        binding.run {
            resultTextView.text =
                getString(R.string.quiz_box_result_text, "${resultRewardAmount}")
            resultButtonText.run {
                setBackgroundResource(R.color.button_background_yellow)
                text = getString(
                    if (resultRewardAmount < 20) {
                        R.string.quiz_end_text
                    } else {
                        R.string.write_winning_text
                    }
                )
            }

            resultButton.showWithDialogStyle()
        }
    }

    /**
     * Skipped when state is already saved or a dialog with the same tag is showing, so repeated
     * taps never stack dialogs.
     */
    private fun showQuizInfoDialog() {
        val tag = "QuizInfoDialog"
        if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag(tag) == null) {
            QuizInfoDialog.newInstance().showAllowingStateLoss(parentFragmentManager, tag)
        }
    }

    /**
     * Sends the current quiz id and the chosen answer; either may be null if no quiz or answer is
     * set.
     */
    private fun recordQuizAnswerNow() {
        val answer = userAnswer
        val quizId = currentQuiz?._id
        viewModel.recordTodayQuiz(quizId, answer)
    }

    /**
     * With no reward yet it requests one after the lottery interstitial. Under 20 it finishes
     * directly. At 20 or more it opens the winner comment dialog, and when that dialog's callback
     * fires the winners are reloaded and the screen finishes.
     */
    private fun onFinishButtonClick() {
        playVibration()
        if (resultRewardAmount < 0) {
            showInterstitialAdQuizComplete {
                viewModel.quizCompleteReward()
            }
        } else {
            if (resultRewardAmount < 20) {
                initFinish()
            } else {
                try {
                    // The dialog needs a non-empty id from today's response; a missing or empty id
                    // falls through to finishing right away.
                    viewModel.todayQuizResponse.value?.data?._id?.takeIf { it.isNotEmpty() }
                        ?.let { data ->
                            val quizWinnerDialog = QuizWinnerDialog.newInstance(data)
                            quizWinnerDialog.setCallback {
                                initWinnerListAndFinish()
                            }

                            if (!parentFragmentManager.isStateSaved && parentFragmentManager.findFragmentByTag(
                                    "commentDialog"
                                ) == null
                            ) {
                                quizWinnerDialog.showAllowingStateLoss(parentFragmentManager, "commentDialog")
                            }
                        } ?: run {
                        initFinish()
                    }
                } catch (e: IllegalStateException) {
                    initFinish()
                }
            }
        }
    }

    private fun initWinnerListAndFinish() {
        initWinnerList()
        initFinish()
    }

    /**
     * The four default winner messages are passed along with the winner request.
     */
    private fun initWinnerList() {
        val data = listOf(
            getString(R.string.default_winnier_message_1),
            getString(R.string.default_winnier_message_2),
            getString(R.string.default_winnier_message_3),
            getString(R.string.default_winnier_message_4)
        )
        viewModel.getQuizWinner(data)
    }

    /**
     * Shows the finish layout and stops every shine sweep. Five or more correct answers pick the
     * full-completion title, fewer pick the other title. The bottom sheet is skipped when called
     * from the claimed-reward path.
     */
    private fun initFinish(showBottomSheet: Boolean = true) {
        if (showBottomSheet) {
            (activity as MainActivity?)?.showUserJoinBottomSheet()
        }
        shineAnimation1?.cancel()
        shineAnimation2?.cancel()
        scratchShineAnimation?.cancel()
        shineAnimation1 = null
        shineAnimation2 = null
        scratchShineAnimation = null

        headerIndex = 0
        binding.run {
            finishLayout.showWithDialogStyle()
            finishTitleTextView.text = getString(
                if (currentAnswerCount >= 5) {
                    R.string.quiz_complete_title_1
                } else {
                    R.string.quiz_complete_title_2
                }
            )
        }

        (activity as MainActivity?)?.initNavigationFeedbackGame(true)
    }

    /**
     * Every 3 s the header list scrolls to the next position, at speed 500f. Because headerIndex
     * is a field, a reload continues from the last position.
     */
    private fun initWinnerHeadAdapter(winners: List<QuizWinnerInfo>) {
        if (winnerHeadAdapter == null) {
            winnerHeadAdapter = QuizWinnerHeadAdapter()
        }

        binding.winnerHeadRecyclerView.adapter = winnerHeadAdapter
        winnerHeadAdapter?.initList(winners)

        scrollJob2?.cancel()
        scrollJob2 = null

        // Launched in the view lifecycle scope, so the loop ends when the view is destroyed, even
        // without the explicit cancel.
        scrollJob2 = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(3000L)
                headerIndex++
                binding.winnerHeadRecyclerView.smoothScrollToPositionWithSpeed(
                    headerIndex,
                    500f
                )
            }
        }
    }

    /**
     * Same ticker as the header, but lineIndex is local, so each reload starts scrolling again
     * from position 1.
     */
    private fun initWinnerLineAdapter(winners: List<QuizWinnerInfo>) {
        if (winnerLineAdapter == null) {
            winnerLineAdapter = QuizWinnerLineAdapter()
        }

        binding.winnerLineRecyclerView.adapter = winnerLineAdapter
        winnerLineAdapter?.initList(winners)

        var lineIndex = 0
        scrollJob?.cancel()
        scrollJob = null

        scrollJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(3000L)
                lineIndex++
                binding.winnerLineRecyclerView.smoothScrollToPositionWithSpeed(
                    lineIndex,
                    500f
                )
            }
        }
    }

    /**
     * Clones a coin that shares the template's drawable and layout params, anchored bottom-center,
     * and adds it to the container. The params object is the template's own, so the gravity set
     * here also applies to the template.
     */
    internal fun cloneImage(image: ImageView, container: FrameLayout): ImageView {
        val newImage = ImageView(context).apply {
            layoutParams =
                (image.layoutParams as FrameLayout.LayoutParams).apply {
                    this.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            setImageDrawable(image.drawable)
            visibility = View.VISIBLE
        }
        container.addView(newImage)

        return newImage
    }

    /**
     * The path starts at the coin image [from] and ends at the offset of moneyLayout from the
     * container. With moneyLayout at (40,100) and the container at (0,900), the coin moves in 1 s
     * to X=40, Y=-800, above the container, which is why clipping is turned off.
     */
    internal fun animateFlying(image: ImageView?, from: ImageView, container: FrameLayout) {
        if (image != null) {
            val path = Path().apply {
                moveTo(from.x, from.y)
                lineTo(
                    binding.moneyLayout.x - container.x,
                    binding.moneyLayout.y - container.y
                )
            }
            ObjectAnimator.ofFloat(image, View.X, View.Y, path).apply {
                duration = 1000 // 애니메이션 지속 시간 (밀리초 단위)
            }.start()
        }
    }


    /**
     * A ViewPropertyAnimator starts by itself on the next frame, so no start call is needed; the
     * coin shrinks to 60% over 1 s.
     */
    internal fun animateScaleDown(image: ImageView?) {
        if (image != null) {
            image.animate().scaleX(0.6f) // X축으로 0.6배 축소
                .scaleY(0.6f) // Y축으로 0.6배 축소
                .setDuration(1000) // 애니메이션 지속 시간 (밀리초 단위)
        }
    }

    /**
     * The coin fades to 10% alpha over 850 ms and is then removed from the container, before the 1
     * s flight ends. Only the end callback does anything.
     */
    internal fun animateFading(image: ImageView?, container: FrameLayout) {
        if (image != null) {
            image.animate()
                .alpha(0.1f)
                .setDuration(850)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        container.removeView(image)
                        container.requestFocus()
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })
        }
    }

    /**
     * Climbs the parent chain until a parent is not a ViewGroup, turning off child and padding
     * clipping at every level.
     */
    internal fun disableAllParentsClip(mView: View?) {
        var newView = mView
        while (newView?.parent is ViewGroup) {
            val viewGroup: ViewGroup = newView.parent as ViewGroup
            viewGroup.clipChildren = false
            viewGroup.clipToPadding = false
            newView = viewGroup
        }
    }

    /**
     * Does nothing when haptics are turned off in preferences. On API 26 and above it plays a
     * one-shot of duration ms; an amplitude of 0 becomes -1, the platform's default-amplitude
     * value. Older devices only get the duration.
     */
    private fun playVibration(
        amplitude: Int = 10,
        duration: Long = 50,
    ) {
        if (!PrefManager.isHapticEnable) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val time = if (amplitude == 0) -1 else amplitude
            val vibrationEffect = VibrationEffect.createOneShot(duration, time)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(duration)
        }
    }

    /**
     * From API 31 the default vibrator comes from VibratorManager; older versions use the
     * deprecated vibrator service.
     */
    private fun createVibrator(): Vibrator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireActivity().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Cancels any work whose id was saved before, so at most one reminder is pending. It then
     * enqueues a one-time PushNotificationWorker that runs after targetMinute minutes with title,
     * body and action as input, and returns the new id for the caller to save.
     */
    private fun schedulePushNotification(
        title: String,
        body: String,
        action: String,
        targetMinute: Long
    ): UUID {
        val workId = PrefManager.quiz30minWorkId
        if (!workId.isNullOrEmpty()) {
            WorkManager.getInstance(requireContext())
                .cancelWorkById(java.util.UUID.fromString(PrefManager.quiz30minWorkId));
        }

        val inputData = workDataOf(
            "title" to title,
            "body" to body,
            "action" to action,
        )

        val notificationWork = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInitialDelay(targetMinute, TimeUnit.MINUTES)
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(requireContext()).enqueue(notificationWork)

        return notificationWork.id
    }

    /**
     * true schedules the 30-minute reminder and saves its work id; false cancels the saved work if
     * there is one.
     */
    private fun initPushMessage(enable: Boolean = true) {
        if (enable) {
            // 30분 뒤 push notification
            val workId = schedulePushNotification(
                getString(R.string.quiz_30_min_push_title),
                getString(R.string.quiz_30_min_push_body),
                "quiz",
                30
            )
            PrefManager.quiz30minWorkId = workId.toString()
        } else {
            val workId = PrefManager.quiz30minWorkId
            if (!workId.isNullOrEmpty()) {
                WorkManager.getInstance(requireContext())
                    .cancelWorkById(java.util.UUID.fromString(PrefManager.quiz30minWorkId));
            }
        }
    }

    private var bannerQuizAdView: DaroBannerAdView? = null

    /**
     * Same create-once and attach pattern as the banner, placed in mrecAdViewContainer with its
     * own listener.
     */
    private fun initQuizMrecAd() {
        if (mrecHomeAdView == null) {
            val adUnit =
                DaroBannerAdUnit("YOUR_MREC_AD_UNIT_ID", "moneypig_android_mrec_home", AdSize.MREC)
            mrecHomeAdView = DaroBannerAdView(requireContext(), adUnit)
        }

        val quizMrecAdView = mrecHomeAdView ?: return
        quizMrecAdView.apply {
            setAutoDetectLifecycle(true)
            setListener(QuizMrecAdListener())
            e()

            binding.mrecAdViewContainer.removeAllViews()
            (parent as? ViewGroup)?.removeView(this)
            binding.mrecAdViewContainer.addView(this)
        }
    }

    private var mrecHomeAdView: DaroBannerAdView? = null
    /**
     * Filled by the preload listeners and cleared when an ad is shown, so each ad object is shown
     * at most once.
     */
    internal var interstitialAdQuizComplete: FullscreenAd? = null
    internal var interstitialAdQuiz: FullscreenAd? = null

    private var quizAdWaitJob: Job? = null
    private var quizCompleteAdWaitJob: Job? = null
}
