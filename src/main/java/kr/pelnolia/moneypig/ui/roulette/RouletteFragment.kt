/*
 * Runs a roulette screen backed by the shared activityViewModel. The status observer fills
 * currentRemainCount, todayTryCount and nextResetTime, then renders chance icons, the countdown
 * and wheel images. A wheel tap leads through an ad step to activityViewModel.rouletteTry(). The
 * try result arrives on rouletteCompleteResponse and starts a spin. When the spin ends, the wheel
 * resets, money is credited, the status is requested again and a congratulatory dialog is shown.
 * isSpinning starts true, so taps are ignored until the first status response or a finished reset
 * clears it. Each render schedules a push reminder through WorkManager, and the stored ids let the
 * next schedule cancel the previous ones.
 */
package kr.pelnolia.moneypig.ui.roulette

import V7.AdSize
import ad.AdError2
import ad.AdInfo
import ad.BannerAdBase
import ad.listener.AdLoadCallback
import ad.popup.InterstitialAdLoader
import adview.AdListener2
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.cynetia.DaroBannerAdUnit
import app.cynetia.DaroInterstitialAdUnit
import dagger.hilt.android.AndroidEntryPoint
import droom.daro.view.DaroBannerAdView
import fullscreen.FullscreenAd
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.RouletteWinnerInfo
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentRouletteBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.common.AdCloseDialog
import kr.pelnolia.moneypig.ui.fortune.FortuneActivity
import kr.pelnolia.moneypig.ui.roulette.adapter.RouletteWinnerHeadAdapter
import kr.pelnolia.moneypig.ui.roulette.animation.TeasingDecelerateInterpolator
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.ui.roulette.dialog.RouletteResultDialog
import kr.pelnolia.moneypig.util.showAllowingStateLoss
import kr.pelnolia.moneypig.worker.PushNotificationWorker
import lorvidor.DaroMInterstitialAd

/**
 * Both view models come from property delegates: activityViewModel is shared with the hosting
 * activity and holds every roulette LiveData used here, while viewModel is scoped to this fragment
 * and is used by the countdown's onFinish.
 */
@AndroidEntryPoint
class RouletteFragment : Hilt_RouletteFragment<FragmentRouletteBinding, RouletteFragmentViewModel>() {

    internal val activityViewModel: MainActivityViewModel by activityViewModels()
    override val viewModel: RouletteFragmentViewModel by viewModels()
    override val layout = R.layout.fragment_roulette
    /**
     * Holds totalAttendanceDays from the latest status response and is shown through initDayCount.
     */
    private var rouletteCount: Int = 0
    /**
     * Epoch millis parsed from the status response's lastAttemptTime.
     */
    private var lastTryTime: Long = 0L
    private var scrollJob: Job? = null
    private var winnerHeadAdapter: RouletteWinnerHeadAdapter? = null
    /**
     * Epoch millis of the next reset, copied from each status response. It sets the countdown
     * length and the delay of the 3-hour push.
     */
    private var nextResetTime: Long = 0L
    /**
     * Null until the onAdLoadSuccess callback in initInterstitialRoulette stores the delivered
     * object; showInterstitialAdRoulette polls this field.
     */
    internal var interstitialAdRoulette: FullscreenAd? = null
    private var mrecRouletteAdView: DaroBannerAdView? = null
    private var todayRouletteComplete = false
    private var chanceRouletteComplete = false
    private var rouletteAnimator: ObjectAnimator? = null
    private var countDownTimer: CountDownTimer? = null
    private var rank1 = 0
    private var amount1 = 0
    private var rank2 = 0
    private var amount2 = 0
    private var vibrator: Vibrator? = null
    /**
     * Degrees added past defaultAngle for the current spin. It also lengthens the spin's duration.
     */
    private var extraAngle: Int = 0
    /**
     * Angle at the last haptic tick. Together with the 20-degree threshold below, this gives one
     * short pulse per 20 degrees of wheel travel.
     */
    private var lastVibrationAngle = 0f
    private val vibrationThresholdAngle = 20f
    /**
     * Starts true so that taps on the wheel do nothing before the first status response arrives.
     */
    internal var isSpinning = true
    /**
     * 1440 degrees is four full turns, made before the rank-specific offset is added.
     */
    val defaultAngle = 1440f
    /**
     * Only the first status with chances left fades the wheel images from grey to colour; later
     * renders swap them directly.
     */
    private var statusFirst = true

    /**
     * Called on every animation frame. Because abs is used, a new spin that restarts at 0 after
     * the previous one ended near 1460 ticks at once. For example, after a tick stored at 21.3,
     * the next tick comes on the first frame at or above 41.3.
     */
    private fun checkAndTriggerVibration(newAngle: Float) {
        if (abs(newAngle - lastVibrationAngle) >= vibrationThresholdAngle) {
            triggerVibration()
            lastVibrationAngle = newAngle
        }
    }


    /**
     * Does nothing while haptics are turned off in the settings, or while vibrator is null, which
     * is the case until setupVibrator has run with a context.
     */
    internal fun triggerVibration() {
        if (!PrefManager.isHapticEnable) return
        vibrator?.let {
            // API 26 and above use a 10 ms VibrationEffect; older versions use the plain
            // millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
                it.vibrate(effect)
            } else {
                it.vibrate(10)
            }
        }
    }

    /**
     * Counts down to five seconds after nextResetTime, ticking once per second. When it finishes,
     * it asks for the status again, and the status observer then re-renders the wheel.
     */
    private fun initCountDownTimer() {
        val nowTime = System.currentTimeMillis()
        // Example: a reset due in two hours gives 7,200,000 + 5,000 = 7,205,000 ms.
        var startTime = nextResetTime + 5 * 1000 - System.currentTimeMillis()
        // A reset time already in the past, including an unparsed zero, falls back to a fixed
        // three hours.
        if(startTime < 0) {
            startTime = 3 * 60 * 60 * 1000L
        }
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 7,205,000 ms becomes 7205 s, which is 2 hours with 5 s left over, so
                // the text reads "02:00:05". Each part is zero-padded to two digits, but hours of
                // 100 or more print in full.
                var restTime = millisUntilFinished / 1000
                val hours = restTime / 3600
                restTime %= 3600
                val minutes = restTime / 60
                val seconds = restTime % 60

                val plusZeroHours = if(hours < 10) "0$hours" else hours.toString()
                val plusZeroMinutes = if(minutes < 10) "0$minutes" else minutes.toString()
                val plusZeroSeconds = if(seconds < 10) "0$seconds" else seconds.toString()

                binding.timerTextView.text = "$plusZeroHours:$plusZeroMinutes:$plusZeroSeconds"

            }
            // Requests a fresh status instead of unlocking locally, so the server decides whether
            // chances have reset.
            override fun onFinish() {
                activityViewModel.rouletteStatus()
            }
        }.start()
    }

    /**
     * Shows a loading image in the ad slot until the MREC load-success callback hides it.
     */
    private fun initData() {
        binding.loadingImageView.setImageResource(R.drawable.img_mrec_prev_light)
    }

    /**
     * Formats with grouping separators in the default locale, for example 1234 as "1,234" in
     * English. That same substring is passed to UtilManager.setColorSpan together with the full
     * sentence.
     */
    private fun initDayCount(day: Int) {
        var dayStr = String.format("%,d", day)
        val fullText = getString(R.string.roulette_count_text, dayStr)
        binding.countTextView.text = UtilManager.setColorSpan(fullText, dayStr, Color.parseColor("#F22460"))
    }

    /**
     * Both callback outcomes clear activityViewModel.isRouletteAdLoading, but only a success
     * stores the delivered object for later use by showInterstitialAdRoulette. The listener is
     * assigned to h inside apply before the trailing d() call runs.
     */
    internal fun initInterstitialRoulette() {
        val dailUnit = DaroInterstitialAdUnit(
            "YOUR_DARO_INTERSTITIAL_AD_UNIT_ID",
            "moneypig_android_interstitial_roulette"
        )
        InterstitialAdLoader(requireContext(), dailUnit).apply {
            h = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadFail(err: AdError2) {
                    activityViewModel.isRouletteAdLoading.value = false
                }

                override fun onAdLoadSuccess(ad: FullscreenAd, adInfo: AdInfo) {
                    activityViewModel.isRouletteAdLoading.value = false
                    interstitialAdRoulette = ad
                }
            }
        }.d()
    }

    /**
     * Issues a fresh request each time instead of using interstitialAdRoulette. The caller's
     * action runs only from the impression callback, so a failed load never runs it; spinRoulette
     * passes an empty action.
     */
    internal fun initShowInterstitialRoulette(action : () -> Unit) {
        val dailUnit = DaroInterstitialAdUnit(
            "YOUR_DARO_INTERSTITIAL_AD_UNIT_ID",
            "moneypig_android_interstitial_roulette"
        )
        InterstitialAdLoader(requireContext(), dailUnit).apply {
            h = object : AdLoadCallback<FullscreenAd> {
                override fun onAdLoadFail(err: AdError2) {
                    activityViewModel.isRouletteAdLoading.value = false
                }

                override fun onAdLoadSuccess(mAd: FullscreenAd, adInfo: AdInfo) {
                    (mAd as DaroMInterstitialAd).c = object : AdListener2<BannerAdBase> {
                        override fun onAdClicked(adInfo: AdInfo) {

                        }

                        override fun onAdImpression(adInfo: AdInfo) {
                            val infoList = PrefManager.ecpmReport.data

                            // ecpm is a value per thousand impressions, so dividing by 1000 gives
                            // a single impression's value. For example, 2.5 becomes 0.0025 USD. A
                            // unit missing from the report counts as 0.0.
                            val ecpm = infoList.firstOrNull {
                                it.unit == "moneypig_android_interstitial_roulette"
                            }?.ecpm ?: 0.0

                            AnalyticsManager.ad_impression(
                                false,
                                "interstitial",
                                "moneypig_android_interstitial_roulette",
                                ecpm / 1000,
                                "USD"
                            )
                            action()
                        }

                        override fun onAdLoadFail(err: AdError2) {

                        }

                        override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {

                        }
                    }
                    mAd.e(requireActivity())
                }
            }
        }.d()
    }

    /**
     * The view object is created once and reused on later calls. removeAllViews before addView
     * keeps it in the container only once. Impressions are reported like the interstitial ones,
     * but under the "mrec" format.
     */
    private fun initRouletteMrecAd() {
        if (mrecRouletteAdView == null) {
            mrecRouletteAdView = DaroBannerAdView(
                requireContext(), DaroBannerAdUnit(
                    "YOUR_DARO_MREC_AD_UNIT_ID", "moneypig_android_mrec_home", AdSize.MREC
                )
            )
        }
        mrecRouletteAdView?.apply {
            setAutoDetectLifecycle(true)
            setListener(object : AdListener2<BannerAdBase> {
                override fun onAdClicked(adInfo: AdInfo) {

                }

                override fun onAdImpression(adInfo: AdInfo) {
                    val infoList = PrefManager.ecpmReport.data

                    val ecpm = infoList.firstOrNull {
                        it.unit == "moneypig_android_mrec_home"
                    }?.ecpm ?: 0.0

                    AnalyticsManager.ad_impression(
                        false,
                        "mrec",
                        "moneypig_android_mrec_home",
                        ecpm / 1000,
                        "USD"
                    )
                }

                override fun onAdLoadFail(err: AdError2) {

                }

                override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {
                    // Swaps the loading image for the ad container only after a successful load,
                    // so a failed load keeps showing the loading image.
                    binding.loadingImageView.visibility = View.INVISIBLE
                    binding.adViewContainer.visibility = View.VISIBLE
                    binding.adViewContainer.setBackgroundResource(R.color.gray_10)
                }
            })
            e()
            binding.adViewContainer.removeAllViews()
            binding.adViewContainer.addView(this)
        }
    }


    /**
     * Picks one of three title and body pairs at random for the given condition and schedules it.
     * The resulting work id is saved under the matching preference key, so the next
     * schedulePushNotification call can cancel it.
     */
    private fun initPushMessage(condition: Int) {
        val pushMsg1 = listOf(
            Pair(
                getString(R.string.roulette_3_hour_push_title_1),
                getString(R.string.roulette_3_hour_push_body_1),
            ),
            Pair(
                getString(R.string.roulette_3_hour_push_title_2),
                getString(R.string.roulette_3_hour_push_body_2),
            ),
            Pair(
                getString(R.string.roulette_3_hour_push_title_3),
                getString(R.string.roulette_3_hour_push_body_3),
            )
        )

        val pushMsg2 = listOf(
            Pair(
                getString(R.string.roulette_10_min_push_title_1),
                getString(R.string.roulette_10_min_push_body_1),
            ),
            Pair(
                getString(R.string.roulette_10_min_push_title_2),
                getString(R.string.roulette_10_min_push_body_2),
            ),
            Pair(
                getString(R.string.roulette_10_min_push_title_3),
                getString(R.string.roulette_10_min_push_body_3),
            )
        )

        when (condition) {
            PUSH_3_HOUR -> {
                // Fires ten seconds after the reset, in whole minutes. For example, a reset due in
                // two hours gives 7,210,000 ms, and integer division makes that 120 minutes. A
                // past reset falls back to 180 minutes.
                var nextTime = nextResetTime + 10 * 1000 - System.currentTimeMillis()
                if(nextTime < 0) {
                    nextTime = 3 * 60 * 60 * 1000L
                }

                val nextMinTime = nextTime / 1000 / 60

                val randomPushMsg = pushMsg1.random()
                val workerId = schedulePushNotification(
                    title = randomPushMsg.first,
                    message = randomPushMsg.second,
                    action = "roulette",
                    nextMinTime
                )
                PrefManager.roulette3hourWorkId = workerId.toString()
            }
            // While chances remain, the reminder always comes ten minutes after the latest status
            // render.
            PUSH_10_MIN -> {
                val randomPushMsg = pushMsg2.random()
                val workerId = schedulePushNotification(
                    title = randomPushMsg.first,
                    message = randomPushMsg.second,
                    action = "roulette",
                    10
                )
                PrefManager.roulette10minWorkId = workerId.toString()
            }
        }
    }

    private fun onClick() {
        // Tapping the ad-loading overlay only shows a toast.
        binding.adLoadingLayout.setOnClickListener {
            Toast.makeText(
                requireContext(),
                getString(R.string.ad_not_read_5_seconds_text),
                Toast.LENGTH_SHORT
            ).show()
        }
        binding.fortuneButton.setOnClickListener {
            triggerVibration()
            MixpanelManger.tap_roulette_fortune()
            startActivity(Intent(requireContext(), FortuneActivity::class.java))
        }
        binding.winnerButton.setOnClickListener {
            val intent = Intent(requireContext(), RouletteActivity::class.java)
            // Passes the current total money and winner response values to RouletteActivity as
            // extras.
            intent.putExtra("total_money", activityViewModel.totalMoney.value)
            intent.putExtra("winnerInfo", activityViewModel.rouletteWinnerResponse.value)
            startActivity(intent)
        }
        // The tap is acted on only when the wheel is idle and at least one chance remains. Both
        // todayTryCount cases vibrate and enter showChanceRewardAd.
        binding.rouletteImageView.setOnClickListener {
            if (!isSpinning) {
                if (currentRemainCount > 0) {
                    if (todayTryCount == 0) {
                        triggerVibration()
                        showChanceRewardAd()
                    } else {
                        triggerVibration()
                        showChanceRewardAd()
                    }
                }
            }
        }
    }

    /**
     * The first use in the app's stored state goes through AdCloseDialog, whose callback runs the
     * ad wait and then the try. Later uses go straight to the ad wait and the try.
     */
    internal fun showChanceRewardAd() {
        if (PrefManager.isFirstAdOpenRoulette) {
            // Skips showing the dialog after state is saved, or when a dialog with the same tag is
            // already present, so it is never stacked twice.
            if (!parentFragmentManager.isStateSaved
                && parentFragmentManager.findFragmentByTag("AdCloseDialog") == null
            ) {
                AdCloseDialog.newInstance().apply {
                    setCallback {
                        showInterstitialAdRoulette {
                            activityViewModel.rouletteTry()
                        }
                    }
                }.showAllowingStateLoss(parentFragmentManager, "AdCloseDialog")
            }
            PrefManager.isFirstAdOpenRoulette = false
        } else {
            showInterstitialAdRoulette {
                activityViewModel.rouletteTry()
            }
        }
    }

    /**
     * Reuses one adapter across responses. Any previous scroll loop is cancelled before a new one
     * starts at position 0 and advances one item per second. The loop runs until the next call
     * cancels it or onDestroy does, and it lives in lifecycleScope.
     */
    private fun initWinnerHeadAdapter(winnerList: List<RouletteWinnerInfo>) {
        if (winnerHeadAdapter == null) {
            winnerHeadAdapter = RouletteWinnerHeadAdapter()
        }
        binding.winnerHeadRecyclerView.adapter = winnerHeadAdapter
        winnerHeadAdapter?.initList(winnerList)
        var scrollPosition = 0
        scrollJob?.cancel()
        scrollJob = null
        scrollJob = lifecycleScope.launch {
            while (true) {
                delay(1000)
                scrollPosition++
                binding.winnerHeadRecyclerView.smoothScrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Sends four default messages to rouletteWinner. The result comes back through the
     * rouletteWinnerResponse observer.
     */
    internal fun initWinnerList() {
        val winnerList = listOf(
            getString(R.string.default_winnier_message_1),
            getString(R.string.default_winnier_message_2),
            getString(R.string.default_winnier_message_3),
            getString(R.string.default_winnier_message_4)
        )
        activityViewModel.rouletteWinner(winnerList)
    }

    /**
     * Rotates from the current angle to 1800 degrees in 500 ms, then snaps to 0. Because 1800 is 5
     * × 360, the snap shows the same orientation. The end callback is what clears isSpinning after
     * a spin.
     */
    private fun resetRoulette() {
        val currentRotation = binding.rouletteImageView.rotation
        val reverseAnimator =
            ObjectAnimator.ofFloat(binding.rouletteImageView, "rotation", currentRotation, 360f * 5f)
        reverseAnimator.duration = 500
        reverseAnimator.interpolator = DecelerateInterpolator()
        reverseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.rouletteImageView.rotation = 0f
                binding.rouletteStartButton.setImageResource(R.drawable.img_roulette_center_more)
                isSpinning = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        reverseAnimator.start()
    }

    private fun spinRoulette(rank: Int, amount: Int) {
        isSpinning = true
        // Each rank stops at a random angle picked from its two ranges on the wheel
        extraAngle = when (rank) {
            // Each rank joins two six-value ranges and picks one of the twelve angles. Any rank
            // outside 1 to 5 gets 0, which stops the wheel after exactly four turns.
            1 -> ((325..330) + (30..35)).random()
            2 -> ((181..186) + (246..251)).random()
            3 -> ((109..114) + (174..179)).random()
            4 -> ((253..258) + (318..323)).random()
            5 -> ((37..42) + (102..107)).random()
            else -> 0
        }
        // Every spin starts from 0 so that the final angle, 1440 plus extraAngle, always means the
        // same wheel position.
        binding.rouletteImageView.rotation = 0f
        val mainSpinAnimator = ObjectAnimator.ofFloat(
            binding.rouletteImageView,
            "rotation",
            0f,
            defaultAngle + extraAngle
        )
        // Integer arithmetic adds about 375 ms per full turn of offset. For example, an offset of
        // 330 gives 330 × 375 / 360 = 343, so the spin lasts 4093 ms.
        val animationTime = 3750 + (extraAngle * 375 / 360)
        mainSpinAnimator.duration = animationTime.toLong()
        mainSpinAnimator.interpolator = TeasingDecelerateInterpolator()
        mainSpinAnimator.addUpdateListener { animation ->
            val currentAngle = animation.animatedValue as Float
            checkAndTriggerVibration(currentAngle)
        }
        mainSpinAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Waits 300 ms on the main thread before resetting. Money is credited locally from
            // getAmount(rank), while the dialog shows the response's rewardAmount. The status
            // request afterwards refreshes the remaining chances.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch(Dispatchers.Main) {
                    kotlinx.coroutines.delay(300)
                    resetRoulette()
                    increaseMoney(getAmount(rank))
                    activityViewModel.rouletteStatus()
                    MixpanelManger.rp_roulette_price(getAmount(rank))
                    showCongratulatoryDialog(
                        rank,

                        amount,
                        callback = {
                            initShowInterstitialRoulette {
                            }
                        }
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        mainSpinAnimator.start()
        rouletteAnimator = mainSpinAnimator
    }

    /**
     * Cancels both stored reminder ids before enqueueing, so a new schedule replaces whichever
     * roulette reminder was pending. It returns the new request id for the caller to persist.
     * UUID.fromString throws on a stored value that is non-empty but not a UUID.
     */
    private fun schedulePushNotification(title: String, message: String, action: String, delayMinutes: Long): UUID {
        if(PrefManager.roulette10minWorkId.isNullOrEmpty().not()) {
            WorkManager.getInstance(requireContext()).cancelWorkById(UUID.fromString(PrefManager.roulette10minWorkId))
        }

        if(PrefManager.roulette3hourWorkId.isNullOrEmpty().not()) {
            WorkManager.getInstance(requireContext()).cancelWorkById(UUID.fromString(PrefManager.roulette3hourWorkId))
        }

        val data = workDataOf(
            "title" to title,
            "body" to message,
            "action" to action
        )

        // A one-time PushNotificationWorker request that runs after delayMinutes and receives the
        // title, body and action as input data.
        val pushWorkRequest = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
            .setInputData(data)
            .build()

        WorkManager.getInstance(requireContext()).enqueue(pushWorkRequest)

        return pushWorkRequest.id
    }

    /**
     * Shows the spin's result. The dialog's answer picks what follows: "attendance" offers the next
     * spin, "comment" reloads the winners with the new comment, and no chance left opens the join
     * sheet; callback runs after each.
     */
    private fun showCongratulatoryDialog(rank: Int, amount: Int, callback: () -> Unit) {
        if (parentFragmentManager.isStateSaved || parentFragmentManager.findFragmentByTag("RouletteResultDialog") != null) return
        RouletteResultDialog.newInstance(rouletteType = currentType, rank = rank, amount = amount).apply {
            setCallback { response ->
                when (response) {
                    "attendance" -> showChanceRewardAd()
                    "comment" -> initWinnerList()
                    else -> if (currentRemainCount <= 0) (activity as MainActivity?)?.showUserJoinBottomSheet()
                }
                callback()
            }
        }.showAllowingStateLoss(parentFragmentManager, "RouletteResultDialog")
    }

    private fun disableRoulette() {}

    /**
     * A fixed payout table by rank: 1 → 1000, 2 → 100, 3 → 10, 4 → 5, and any other value → 3.
     */
    private fun getAmount(rank: Int): Int {
        return when(rank) {
            1 -> 1000
            2 -> 100
            3 -> 10
            4 -> 5
            else -> 3
        }
    }

    /**
     * Does nothing while the fragment has no context. API 31 and above take the default vibrator
     * from VibratorManager; older versions use the legacy vibrator service.
     */
    private fun setupVibrator() {
        context?.let {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }
    }


    private fun initRoulette() {
        initRouletteCenterCircle()
        // Chances light up from the right: 1 lights only chance3, 2 lights chance2 and chance3,
        // and 3 lights all three. Values outside 0 to 3 leave the icons as they were.
        when(currentRemainCount) {
            0 -> {
                binding.chance1ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
                binding.chance2ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
                binding.chance3ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
            }
            1 -> {
                binding.chance1ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
                binding.chance2ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
                binding.chance3ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
            }
            2 -> {
                binding.chance1ImageView.setImageResource(R.drawable.ic_roulette_chance_off)
                binding.chance2ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
                binding.chance3ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
            }
            3 -> {
                binding.chance1ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
                binding.chance2ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
                binding.chance3ImageView.setImageResource(R.drawable.ic_roulette_chance_on)
            }
        }

        val format = getString(R.string.roulette_remain_count_text, currentRemainCount.toString())
        binding.currentRemainCountText.text = UtilManager.setColorSpan(
            format,
            getString(R.string.roulette_remain_count_color_text, currentRemainCount.toString()),
            Color.parseColor("#F22460")
        )

        // With no chances left, the wheel shows its disabled images and the countdown replaces the
        // remaining-count text. The 3-hour reminder is scheduled.
        if(currentRemainCount == 0) {
            binding.pointerImageView.setImageResource(R.drawable.ic_roulette_pointer_disable)
            binding.rouletteImageView.setImageResource(R.drawable.img_roulette_circle_disable)
            binding.wheelImageView.setImageResource(R.drawable.img_roulette_wheel_disable)

            binding.currentRemainCountText.visibility = View.GONE
            binding.timerTextView.visibility = View.VISIBLE
            binding.timerSubTextView.visibility = View.VISIBLE

            initCountDownTimer()
            initPushMessage(PUSH_3_HOUR)
        } else {
            // The fade runs only once per fragment instance. It leaves the grey images in place
            // until the first status with chances arrives.
            if(statusFirst) {
                statusFirst = false
                transitionDrawable(
                    binding.pointerImageView,
                    R.drawable.ic_roulette_pointer_disable,
                    R.drawable.ic_roulette_pointer
                )
                transitionDrawable(
                    binding.rouletteImageView,
                    R.drawable.img_roulette_circle_disable,
                    R.drawable.img_roulette_circle
                )
                transitionDrawable(
                    binding.wheelImageView,
                    R.drawable.img_roulette_wheel_disable,
                    R.drawable.img_roulette_wheel
                )
            } else {
                binding.pointerImageView.setImageResource(R.drawable.ic_roulette_pointer)
                binding.rouletteImageView.setImageResource(R.drawable.img_roulette_circle)
                binding.wheelImageView.setImageResource(R.drawable.img_roulette_wheel)
            }
            binding.currentRemainCountText.visibility = View.VISIBLE
            binding.timerTextView.visibility = View.GONE
            binding.timerSubTextView.visibility = View.GONE

            // A reminder is rescheduled on every status render, replacing the one from the
            // previous render.
            initPushMessage(PUSH_10_MIN)
        }
    }

    /**
     * Cross-fades the image from the grey drawable to the colour drawable over 500 ms. If either
     * drawable cannot be loaded, the image is left unchanged.
     */
    private fun transitionDrawable(imageView: ImageView, greyRes: Int, colorRes: Int) {
        try {
            val grayDrawable = ContextCompat.getDrawable(requireContext(), greyRes)
                ?: throw Resources.NotFoundException("grayRes not found")
            val colorDrawable = ContextCompat.getDrawable(requireContext(), colorRes)
                ?: throw Resources.NotFoundException("colorRes not found")

            val drawables = arrayOf(grayDrawable, colorDrawable)
            val transitionDrawable = TransitionDrawable(drawables)

            imageView.setImageDrawable(transitionDrawable)

            transitionDrawable.startTransition(500)
        } catch (e: Exception) {

        }
    }

    /**
     * The centre shows the disabled art with no chances left, the first-try art when no try has
     * been made today, and otherwise the "more" art.
     */
    private fun initRouletteCenterCircle() {
        if (currentRemainCount == 0) {
            binding.rouletteStartButton.setImageResource(R.drawable.img_roulette_center_disable)
        } else if (todayTryCount == 0) {
            binding.rouletteStartButton.setImageResource(R.drawable.img_roulette_center)
        } else {
            binding.rouletteStartButton.setImageResource(R.drawable.img_roulette_center_more)
        }
    }

    /**
     * The full amount is stored in PrefManager at once, while the visible counters are animated
     * from the value read beforehand. Only 1000 is split: ten steps of 100, 100 ms apart, so the
     * totals shown go from currentMoney + 100 to currentMoney + 1000 over about a second. Any
     * other amount is shown in one step.
     */
    fun increaseMoney(money: Int, delayTime: Long = 0) {
        val currentMoney = PrefManager.totalMoney
        PrefManager.totalMoney = PrefManager.totalMoney + money
        val loopInt = if (money == 1000) 10 else 1

        lifecycleScope.launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(delayTime)

            var moneiyInt = 0
            for (i in 1..loopInt) {
                moneiyInt += money / loopInt
                // Adds the integer-division remainder on the last step, so the displayed sum
                // always ends at exactly money.
                if (i == loopInt) {
                    moneiyInt += money % loopInt
                }
                activityViewModel.totalMoney.value = moneiyInt + currentMoney
                if(loopInt != 1) {
                    delay(1000L / loopInt)
                }
            }
        }
    }

    /**
     * Starts the ad preload and the MREC load, requests status and winners, and then wires the
     * vibrator and click handlers. Rendering waits for the observers registered in addObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            activityViewModel = this@RouletteFragment.activityViewModel
        }
        initInterstitialRoulette()
        initRouletteMrecAd()
        activityViewModel.rouletteStatus()
        initWinnerList()
        setupVibrator()
        onClick()
        initData()
    }

    override fun onBackPressed() {
        (activity as MainActivity?)?.activityBackPressed()
    }

    /**
     * -1 until the first status response. The click handler and the centre art read the value set
     * by that response.
     */
    private var todayTryCount = -1
    internal var currentRemainCount = 0
    internal var currentType = ""
    override fun addObserver() {
        activityViewModel.rouletteWinnerResponse.observe(viewLifecycleOwner, Observer {
            // A null or empty winners list leaves the current ticker and its scroll loop running.
            if (it.data.winners != null && it.data.winners.isNotEmpty()) {
                initWinnerHeadAdapter(it.data.winners)
            }
        })
        // Each status response refreshes the counters and persists the try count and reset time.
        // It re-renders the wheel and clears isSpinning, then asks MainActivity to refresh its red
        // dot and quiz navigation state.
        activityViewModel.rouletteStatusResponse.observe(viewLifecycleOwner, Observer {
            currentRemainCount = it.data.remainingAttempts
            todayTryCount = it.data.todayAttemptCount
            PrefManager.todayRouletteTryCount = todayTryCount
            currentType = if(currentRemainCount > 1) "attendance" else ""
            nextResetTime = UtilManager.parseIsoToMillisKST(it.data.nextResetTime)
            lastTryTime = UtilManager.parseIsoToMillisKST(it.data.lastAttemptTime)
            PrefManager.rouletteResetTime = nextResetTime
            rouletteCount = it.data.totalAttendanceDays
            initDayCount(rouletteCount)
            initRoulette()
            isSpinning = false
            (activity as MainActivity?)?.initRouletteRedDot()
            (activity as MainActivity?)?.initNavigationFeedbackQuiz()
        })
        activityViewModel.rouletteCompleteResponse.observe(viewLifecycleOwner, Observer {
            // Logs the tap with a 1-based attempt number before spinning to the returned rank.
            MixpanelManger.tap_roulette(todayTryCount + 1)
            spinRoulette(it.data.rank, it.data.rewardAmount)
        })
        // Status, try and completion failures each show a network-error toast; a failed try or
        // completion also frees the wheel for the next tap.
        activityViewModel.rouletteStatusFail.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        })
        activityViewModel.rouletteTryFail.observe(viewLifecycleOwner, Observer {
            isSpinning = false
            Toast.makeText(requireContext(), getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        })
        activityViewModel.rouletteCompleteFail.observe(viewLifecycleOwner, Observer {
            isSpinning = false
            Toast.makeText(requireContext(), getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        })
    }

    override fun onResume() {
        super.onResume()
        MixpanelManger.viewed_roulette()
    }

    companion object {
        fun newInstance(): RouletteFragment {
            return RouletteFragment()
        }

        /**
         * Selects which message set and delay initPushMessage uses.
         */
        const val PUSH_3_HOUR = 0
        const val PUSH_10_MIN = 1
    }

    /**
     * Stops the ticker loop and the countdown, so the countdown stops ticking and its onFinish
     * does not request status after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollJob?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Checks every 500 ms. When a stored object exists, e is called on it and action runs right
     * after, without waiting for any callback. Otherwise the 21st check, with count at 20 and 20 ×
     * 500 = 10,000 ms, runs action after about ten seconds. The loop lives in lifecycleScope, so
     * it stops if the fragment is destroyed.
     */
    private fun showInterstitialAdRoulette(action: () -> Unit) {
        isSpinning = true
        var count = 0
        val delayTime = 10 * 1000L
        val interval = 500L

        // Waits up to delayTime for the preloaded ad, then continues without it
        lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val ad = interstitialAdRoulette
                if (ad != null) {
                    ad.e(requireActivity())
                    interstitialAdRoulette = null
                    initInterstitialRoulette()
                    action()
                    return@launch
                }

                if (count * interval >= delayTime) {
                    action()
                    return@launch
                }
                count++
                delay(interval)
            }
        }
    }
}
