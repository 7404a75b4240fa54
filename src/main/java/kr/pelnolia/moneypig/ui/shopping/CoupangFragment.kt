/*
 * Shows a shopping-reward screen that grants one reward in a daytime window (9:00–20:59) and one
 * in a night window (21:00–8:59), each tracked by a daily PrefManager flag. Taps on the pig image
 * or the buttons open an external link and may ask the view model for the reward. The observed
 * view-model results set the matching flag and refresh the enabled and disabled layouts. After a
 * delay they also offer a follow-up bottom sheet and post a local notification. Returning from the
 * link through onResume also triggers the follow-up sheet, whose type checkUserJoinType picks by a
 * fixed priority.
 */
package kr.pelnolia.moneypig.ui.shopping

import android.app.Activity.RESULT_OK
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitialListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.pelnolia.domain.model.api.CoupangItemResponse
import kr.pelnolia.domain.model.api.CoupangRewardError
import kr.pelnolia.domain.model.api.CoupangRewardResponse
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentCoupangBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.common.JoinBottomSheet
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangAdapter
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangHandleAdapter
import kr.pelnolia.moneypig.ui.shopping.adapter.CoupangPageAdapter
import kr.pelnolia.moneypig.util.UtilManager
import kr.pelnolia.moneypig.util.showAllowingStateLoss

@Suppress("SpellCheckingInspection")
@AndroidEntryPoint
class CoupangFragment :
    Hilt_CoupangFragment<FragmentCoupangBinding, CoupangFragmentViewModel>() {

    override val viewModel: CoupangFragmentViewModel by viewModels()

    override val layout: Int = R.layout.fragment_coupang

    /**
     * Set once in initVibrator from the platform vibrator service; playVibration reaches it only
     * through safe calls.
     */
    private var vibrator: Vibrator? = null

    private var buzzAdInterstitial: BuzzInterstitial? = null
    /**
     * Flipped only by the interstitial's load callback; showUserJoinBottomSheet skips the buzz
     * interstitial while this is false, so a pending or failed load shows nothing.
     */
    private var isBuzzAdLoaded: Boolean = false

    var currentPosition = 0

    private var coupangAdapter: CoupangAdapter? = null
    private var coupangPageAdapter: CoupangPageAdapter? = null
    private var coupangHandleAdapter: CoupangHandleAdapter? = null

    /**
     * Runs the lookup on the IO dispatcher because it blocks, then hands the result to callback on
     * the main thread. An empty string is delivered when tracking is limited, no usable ID comes
     * back, or the lookup throws, so callers must treat empty as "no ID".
     */
    private fun getAdvertisingId(callback: (String) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
                val adId = adInfo.id
                val isTrackingLimited = adInfo.isLimitAdTrackingEnabled

                withContext(Dispatchers.Main) {
                    if (isTrackingLimited || adId.isNullOrEmpty() || adId == "00000000-0000-0000-0000-000000000000") {
                        callback("")
                    } else {
                        callback(adId)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback("")
                }
            }
        }
    }

    /**
     * The order matters: interstitial loading starts first so it has time to finish before a sheet
     * asks for it, initData picks the visible layout, initVibrator must run before any click can
     * call playVibration, and onClick wires listeners last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBuzzInterstitial()
        initData()
        initVibrator()
        initAdapter()
        onClick()
    }

    /**
     * Builds a bottom-sheet interstitial and starts loading it at once; load failures are
     * swallowed, leaving isBuzzAdLoaded false.
     */
    private fun initBuzzInterstitial() {
        buzzAdInterstitial = BuzzInterstitial.Builder("26957571437473").buildBottomSheet()
        buzzAdInterstitial?.load(object : BuzzInterstitialListener() {
            override fun onAdLoaded() {
                isBuzzAdLoaded = true
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            override fun onAdLoadFailed(error: BuzzAdError) {
            }
        })
    }

    /**
     * Each LiveData is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and never touch a stale binding.
     */
    override fun addObserver() {
        viewModel.coupangItemResponse.observe(viewLifecycleOwner) {
            onCoupangItemResponse(it)
        }
        viewModel.coupangRewardResponse.observe(viewLifecycleOwner) {
            onRewardResponse(it)
        }
        viewModel.coupangRewardError.observe(viewLifecycleOwner) {
            onRewardError(it)
        }
    }

    private fun initAdapter() {
    }

    /**
     * Picks the reward window from the current hour and toggles the two layouts from that window's
     * completion flag. It is re-run after reward success and error to switch layouts.
     */
    private fun initData() {
        val manager = PrefManager
        val userNickname = manager.userInfo?.user?.nickname
        val nickname = if (userNickname.isNullOrEmpty() || userNickname.length >= 6) {
            getString(R.string.default_user_name_2)
        } else {
            userNickname
        }

        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)

        // Hours 9..20 inclusive form the daytime window, e.g. 20:45 gives hour 20, which is
        // daytime, and 21:00 gives night. The same range is repeated in onRewardResponse and
        // onClick, so changing it means changing all three.
        if (currentHour in 9..20) {
            // 9시부터 20시까지 (9시 ~ 20:59) - 주간 리워드
            binding.disableButtonTextView.text = getString(R.string.coupang_reward_complete_text_2)
            // Both properties take the same flag, so a completed window hides enableLayout and
            // shows disableLayout, and an open window does the reverse.
            binding.enableLayout.isGone = manager.todayCoupangMorningComplete
            binding.disableLayout.isVisible = manager.todayCoupangMorningComplete
        } else {
            // 21시부터 다음날 8시까지 (21:00 ~ 8:59) - 야간 리워드
            binding.disableButtonTextView.text = getString(R.string.coupang_reward_complete_text_1)
            binding.enableLayout.isGone = manager.todayCoupangAfternoonComplete
            binding.disableLayout.isVisible = manager.todayCoupangAfternoonComplete
        }
    }

    private fun initVibrator() {
        // API 31 and up gets the default vibrator through VibratorManager; older versions read
        // VIBRATOR_SERVICE directly.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                activity?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Set just before leaving for the external link, so the next onResume, when the user comes
     * back, knows to show the follow-up sheet once.
     */
    var moveCoupang = false
    /**
     * Opens url with an ACTION_VIEW intent and shows a short toast if no app can handle it.
     * moveCoupang is set before the attempt, so even a failed launch leaves it true until the next
     * onResume.
     */
    private fun moveToCoupangUrl(url: String) {
        moveCoupang = true
        val intent = android.content.Intent(Intent.ACTION_VIEW, url.toUri())
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            android.widget.Toast.makeText(
                requireContext(),
                "브라우저 앱이 설치되어 있지 않습니다.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Finishes the hosting activity with RESULT_OK whether or not a reward was granted.
     */
    override fun onBackPressed() {
        activity?.setResult(RESULT_OK)
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()

        if (moveCoupang) {
            // Cleared before showing, so the sheet appears once per return and not on every later
            // resume.
            moveCoupang = false
            showUserJoinBottomSheet()
        }
    }

    private fun onCoupangItemResponse(response: CoupangItemResponse) {
        // An empty product list is ignored, leaving whatever the adapters already hold.
        if (response.products.isNotEmpty()) {
            coupangAdapter?.initList(response.products)
            coupangPageAdapter?.initList(response.products)
            coupangHandleAdapter?.initList(response.products)
        }
    }

    /**
     * The window is chosen by the hour when the response arrives, not when the tap happened. A
     * request sent at 20:59 that is answered at 21:00 therefore marks the night flag.
     */
    private fun onRewardResponse(response: CoupangRewardResponse) {
        MixpanelManger.tap_coupang_cta(true)
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        if (hour in 9..20) {
            PrefManager.todayCoupangMorningComplete = true
        } else {
            PrefManager.todayCoupangAfternoonComplete = true
        }

        // Waits 5000 ms, then re-runs initData to show the disabled layout, offers the follow-up
        // sheet and posts a notification with action "home". Because it runs in lifecycleScope,
        // destroying the fragment during the wait cancels all three.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(5000L)
            initData()
            showUserJoinBottomSheet()
            sendNotification(getString(R.string.coupang_push_title), "", "home")
        }
    }

    /**
     * Errors also mark a window done, chosen by text in the message. A message containing the
     * daytime word from the comments above sets the morning flag, and any other message sets the
     * afternoon flag. A message containing the night word sets the afternoon flag as well. A long
     * toast follows, and initData refreshes the layouts.
     */
    private fun onRewardError(error: CoupangRewardError) {
        MixpanelManger.tap_coupang_cta(false)
        if (error.message.contains("주간")) {
            PrefManager.todayCoupangMorningComplete = true
        } else {
            PrefManager.todayCoupangAfternoonComplete = true
        }

        if (error.message.contains("야간")) {
            PrefManager.todayCoupangAfternoonComplete = true
        }

        Toast.makeText(requireContext(), R.string.coupang_reward_error, Toast.LENGTH_LONG).show()

        initData()
    }

    /**
     * Returns at once when haptics are turned off in PrefManager. On API 26 and up it plays a
     * one-shot effect, and an amplitude of 0 becomes -1, the platform's default amplitude. Older
     * versions use duration alone. Any exception from the vibrator is swallowed, so haptics never
     * break a click handler.
     */
    fun playVibration(amplitude: Int= 10, duration: Long = 50L) {
        if (!PrefManager.isHapticEnable) return
        try {
            Build.VERSION.SDK_INT.let {
                if (it >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(
                        VibrationEffect.createOneShot(
                            duration,
                            if (amplitude == 0) -1 else amplitude
                        )
                    )
                } else {
                    vibrator?.vibrate(duration)
                }
            }
        } catch (ignore: Exception) {
            // ignore
        }
    }

    /**
     * For "buzz", a toast and the interstitial appear only if it has loaded. Any other type opens
     * JoinBottomSheet under the tag "BankBottomSheet". It is skipped when state is saved or a
     * sheet with that tag already exists, which stops duplicates when onResume and the delayed
     * reward path both call here.
     */
    fun showUserJoinBottomSheet(from: String = "") {
        val type = checkUserJoinType(from = from)

        if (type == "buzz") {
            if (isBuzzAdLoaded) {
                UtilManager.showCenterToast(
                    requireContext(),
                    getString(R.string.user_participate_toast_1)
                )
                buzzAdInterstitial?.show(requireActivity())
            }
        } else {
            val isFragmentStateSaved = parentFragmentManager.isStateSaved
            if (!isFragmentStateSaved && parentFragmentManager.findFragmentByTag("BankBottomSheet") == null) {
                // The chosen type is written as the activity result before finishing, a navigation
                // id for roulette and quiz and 1000 for adjoe. Any other type finishes with no
                // result set here.
                JoinBottomSheet.newInstance(type).setCallback { joinType ->
                    if (joinType == "roulette") {
                        activity?.setResult(R.id.nav_roulette)
                    }
                    if (joinType == "quiz") {
                        activity?.setResult(R.id.nav_quiz)
                    }
                    if (joinType == "adjoe") {
                        activity?.setResult(1000)
                    }
                    activity?.finish()
                }.showAllowingStateLoss(
                    parentFragmentManager,
                    "BankBottomSheet"
                )
            }
        }
    }

    /**
     * Returns the first unfinished step in priority order. Roulette comes first when no reset time
     * is stored or it has passed, then quiz if it isn't done today, then adjoe if it isn't opened
     * today, otherwise buzz. Example: reset time in the future, quiz done and adjoe unopened gives
     * "adjoe".
     */
    private fun checkUserJoinType(from: String = "") : String {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        var joinType = when {
            !(PrefManager.rouletteResetTime > 0 && PrefManager.rouletteResetTime > System.currentTimeMillis()) -> {
                // 룰렛
                "roulette"
            }
            !PrefManager.todayQuizComplete -> {
                // 퀴즈
                "quiz"

            }
            !PrefManager.todayAdJoeOpen -> {
                // 애드조이
                "adjoe"
            }
            else -> {
                // 버즈
                "buzz"
            }
        }

        // A pending one-shot request overrides the priority result and is cleared when read, so it
        // forces "adjoe" for exactly one call.
        if (PrefManager.needShowAdjoeBottomSheet) {
            PrefManager.needShowAdjoeBottomSheet = false
            joinType = "adjoe"
        }

        if (from == joinType) {
            when (from) {
                "adjoe" -> joinType != "buzz"
                "buzz" -> joinType != "adjoe"
            }
        }

        return joinType
    }

    /**
     * All three controls vibrate and open the same link; they differ only in whether and when they
     * request the reward.
     */
    private fun onClick() = with(binding) {
        backButton.setOnClickListener {
            onBackPressed()
        }

        pigImageView.setOnClickListener {
            playVibration()

            val currentTime = Calendar.getInstance()
            val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)

            // The pig requests the reward only while the current window's flag is false; otherwise
            // it just logs a failed tap. The link opens either way, after the request is issued.
            if (currentHour in 9..20) {
                // 9시부터 20시까지 (9시 ~ 20:59) - 주간 리워드
                if (PrefManager.todayCoupangMorningComplete) {
                    MixpanelManger.tap_coupang_cta(false)
                } else {
                    this@CoupangFragment.viewModel.getCoupangReward()
                }
            } else {
                // 21시부터 다음날 8시까지 (21:00 ~ 8:59) - 야간 리워드
                if (PrefManager.todayCoupangAfternoonComplete) {
                    MixpanelManger.tap_coupang_cta(false)
                } else {
                    this@CoupangFragment.viewModel.getCoupangReward()
                }
            }

            moveToCoupangUrl("https://link.coupang.com/a/cE9Lz0")
        }

        // Unlike the pig image, this button requests the reward without checking either window
        // flag, and it does so after starting the link.
        rewardButton.setOnClickListener {
            playVibration()

            moveToCoupangUrl("https://link.coupang.com/a/cE9Lz0")
            this@CoupangFragment.viewModel.getCoupangReward()
        }

        // Logs a failed tap and opens the link, with no reward request.
        disableButton.setOnClickListener {
            playVibration()
            MixpanelManger.tap_coupang_cta(false)
            moveToCoupangUrl("https://link.coupang.com/a/cE9Lz0")
        }
    }

    /**
     * On API 26 and up, registers the high-importance channel "default_channel"; registering an
     * existing id again doesn't duplicate it. It then posts a notification that opens MainActivity
     * in a fresh task, with extras mirroring the parameters.
     */
    private fun sendNotification(title: String, body: String, action: String) {
        val notificationManager = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 알림 채널 생성 (Android 8.0 이상)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelID = "default_channel"
            val channelName = "기본 채널"
            val channelDescription = "기본 알림 채널입니다."
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(channelID, channelName, importance).apply {
                description = channelDescription
            }
            notificationManager.createNotificationChannel(channel)
        }

        // 알림 클릭 시 이동할 MainActivity 설정
        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from", "fcm")
            putExtra("action", action)
            putExtra("title", title)
            putExtra("body", body)

        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras. The notify id 0 below likewise makes each call replace the previous
        // notification, and FLAG_IMMUTABLE is required on API 31 and up.
        val pendingIntent = PendingIntent.getActivity(
            requireActivity(), 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // 알림 생성
        val notification = NotificationCompat.Builder(requireContext(), "default_channel")
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_coin) // 알림 아이콘
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // 알림 표시
        notificationManager.notify(0, notification)
    }

    companion object {
        /**
         * Returns a plain instance with no arguments bundle.
         */
        fun newInstance(): CoupangFragment {
            return CoupangFragment()
        }
    }

}
