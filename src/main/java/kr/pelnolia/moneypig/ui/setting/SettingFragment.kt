/*
 * Runs the settings screen: it mirrors and toggles stored preferences, opens help, chat, store and
 * widget screens, and handles account deletion. initView registers the result launchers, loads the
 * switches from PrefManager and then wires the click listeners. A delete response from the view
 * model unlinks the Kakao account, and both unlink and logout end in restartApp, which wipes the
 * session and daily progress and relaunches MainActivity in a new task. A main-looper Handler and
 * clickCount track a hidden tap sequence on the version label. That sequence opens
 * TestLabActivity, and a RESULT_OK from it takes the same unlink path.
 */
package kr.pelnolia.moneypig.ui.setting

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.kakao.sdk.user.UserApiClient
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentSettingBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.home.HomeFragment
import kr.pelnolia.moneypig.ui.invite.InviteActivity
import kr.pelnolia.moneypig.ui.setting.dialog.UserDeleteDialog
import kr.pelnolia.moneypig.ui.setting.test.TestLabActivity
import kr.pelnolia.moneypig.ui.web.WebViewActivity
import kr.pelnolia.moneypig.widget.MoneyWidgetProvider

/**
 * Hilt injects this fragment. The base class takes the binding and view model types, and the
 * timing of the initView and addObserver overrides depends on it.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding,SettingFragmentViewModel>(){

    override val viewModel by viewModels<SettingFragmentViewModel>()
    override val layout = R.layout.fragment_setting

    /**
     * Set in init and null before then, so it is only launched through a safe call. It is used
     * only by the pre-O widget picker path.
     */
    private var addWidgetLauncher : ActivityResultLauncher<Intent>? = null
    /**
     * Launched with HomeFragment.PERMISSIONS when the notification-bar toggle is switched on while
     * any of those permissions is missing.
     */
    var permissionRequester : ActivityResultLauncher<Array<String>>? = null
    /**
     * A RESULT_OK from the test lab screen unlinks the account and restarts the app.
     */
    private var testLabLauncher : ActivityResultLauncher<Intent> ?= null

    /**
     * Counts version-label taps in the current streak. Reaching 10 opens the test lab.
     */
    private var clickCount = 0
    /**
     * If no new tap arrives for 3000 ms after the last one, the count drops back to 0.
     */
    private val resetTimeMillis = 3000L
    /**
     * Posts to the main looper, so the reset runs on the UI thread, which is the only thread that
     * touches clickCount.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so requireActivity is called only on the first vibration, when the fragment is
     * attached. API 31 and later take the default vibrator from VibratorManager. Older versions
     * use VIBRATOR_SERVICE.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = requireActivity()
                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            requireActivity()
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
    /**
     * Holds the pending reset so a later tap or a reset can cancel it.
     */
    private var resetRunnable: Runnable? = null

    /**
     * Launchers are registered before any listener that could launch them, and the switches are
     * filled before taps can flip them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        init()
        initData()
        onClick()
    }

    /**
     * The logout callback ignores its argument, so the app restarts whatever the outcome. If
     * reading UserApiClient.instance throws UninitializedPropertyAccessException, the app restarts
     * anyway, so the user is always signed out locally.
     */
    private fun kakaoLogout() {
        try {
            UserApiClient.instance.logout {
                restartApp()
            }
        } catch(e : UninitializedPropertyAccessException){
            e.message
            restartApp()
        }
    }

    /**
     * Clears the user info and token and resets the tutorial, quiz, roulette, hidden-mission,
     * daily-offer and review-prompt preferences to fixed starting values, then relaunches the app.
     */
    private fun restartApp() {
        PrefManager.run{
            currentTutorialStep = "cycle0_step1"
            userInfo = null
            jwtToken = null
            totalMoney = 0
            needGetFirstDrawReward = false

            newUserCycleCount = 12
            lastQuizStatus = null
            todayQuizComplete = false
            todayQuizLeftCount=5
            quizOpenDate = 0
            todayQuizStepCount = 0

            rouletteResetTime = -1
            rouletteTooltipKeyTime = -2
            todayRouletteTryCount = 0

            todayHiddenMissionTicketComplete1=false
            todayHiddenMissionExchangeComplete1=false
            todayHiddenMissionTouchComplete1=false
            todayHiddenMissionRouletteComplete1=false
            todayHiddenMissionQuizComplete1=false
            todayHiddenMissionTicketComplete2=false
            todayHiddenMissionExchangeComplete2=false
            todayHiddenMissionTouchComplete2=false
            todayHiddenMissionRouletteComplete2=false
            todayHiddenMissionQuizComplete2=false

            todayCoupangMorningComplete = false
            todayCoupangAfternoonComplete = false

            appReviewShowDate = 0
            appReviewStoreDate = 0
            appReviewLaterDate_1 = 0
            appReviewLaterDate_2 = 0
        }

        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes MainActivity the root of a fresh task, so no old screen
        // survives. finishAffinity also closes this activity and those below it in its affinity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().finishAffinity()
        requireActivity().startActivity(intent)
    }

    /**
     * A failed unlink falls back to kakaoLogout, and a successful one restarts directly. Every
     * branch reaches restartApp exactly once.
     */
    private fun kakaoUnlink() {
        try {
            UserApiClient.instance.unlink { throwable ->
                if (throwable != null) {
                    kakaoLogout()
                } else {
                   restartApp()
                }
            }
        } catch(e : UninitializedPropertyAccessException){
            e.message
            restartApp()
        }
    }

    private fun addWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        val myProvider = ComponentName(requireContext(), MoneyWidgetProvider::class.java)

        // Pinning is used on API 26 and later. A launcher returns false when the launcher cannot
        // pin widgets at all, and a false result from requestPinAppWidget shows a failure toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                if (!appWidgetManager.requestPinAppWidget(
                        myProvider, null, null)) {
                    Toast.makeText(requireContext(), "위젯 추가 요청 실패", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), "위젯 추가가 지원되지 않는 기기입니다.", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Before API 26 the system widget picker is launched with this app's provider in the
            // extras.
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_PICK)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, myProvider)
            addWidgetLauncher?.launch(intent)
        }
    }

    /**
     * Any value from userDeleteResponse counts as success, because the response itself is never
     * read. The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun addObserver() {
        viewModel.userDeleteResponse.observe(viewLifecycleOwner){
            response ->
            MixpanelManger.delete_account_success()
            kakaoUnlink()
        }
    }

    private fun init(){
        addWidgetLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if(result.resultCode == Activity.RESULT_OK){
                val appWidgetId = result.data?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            }
        }

        testLabLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    kakaoUnlink()
                }
        }

        // all() over an empty result map is true, so an empty callback counts as granted. A grant
        // turns on both the preference and the switch.
        permissionRequester = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.entries.all { it.value }

            if (allGranted) {
                MixpanelManger.notification_popup(true)
                MixpanelManger.tap_settings_huvle_notification(true)
                PrefManager.isHuvleEnable = true
                binding.huvleSwitch.isChecked = true
                Toast.makeText(requireContext(), R.string.setting_notibar_on_toast, Toast.LENGTH_SHORT).show()
            } else {
                MixpanelManger.notification_popup(false)
                // After a denial, a false rationale flag usually means the system will no longer
                // show the dialog, so the user is sent to system settings. Note that only
                // POST_NOTIFICATIONS is checked here, whatever HomeFragment.PERMISSIONS holds.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    Toast.makeText(requireContext(), R.string.need_notification_setting_toast, Toast.LENGTH_SHORT).show()
                    try {
                        // ACTION_APPLICATION_DETAILS_SETTINGS opens this app's settings page. Any
                        // failure to start it becomes a toast.
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", requireContext().packageName, null)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(settingsIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(requireContext(), "설정 화면을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.need_notification_permission_toast, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs on both the grant and the denial path.
            if (PrefManager.isHapticEnable) playVibration()
        }
    }

    private fun initData(){
        // The switches are only a view of PrefManager. Every toggle below writes the preference
        // first and then sets the switch to match.
        binding.hapticSwitch.isChecked = PrefManager.isHapticEnable
        binding.animationSwitch.isChecked = PrefManager.isAnimationEnable
        binding.huvleSwitch.isChecked = PrefManager.isHuvleEnable
        binding.versionTextView.text = "1.5.2 (144)"
        Glide.with(requireContext())
            .load(R.drawable.ic_logo)
            .into(binding.logoImageView)
    }

    private fun onClick() {
        binding.apply{
            titleTextView.setOnClickListener{
            }

            backButton.setOnClickListener{
                onBackPressed()
            }

            inviteButton.setOnClickListener{
                // The flag is set before InviteActivity opens, so a later screen knows to reload
                // the offer-wall points.
                PrefManager.needRefreshOfferWallPoint = true
                startActivity(Intent(requireContext(), InviteActivity::class.java))
            }
            // Does nothing if the host activity is not a SettingActivity.
            nicknameButton.setOnClickListener {
                (activity as? SettingActivity)?.showSettingNameFragment()
            }
            exchangeButton.setOnClickListener{
                // Result code 2000 tells the launching activity to go to exchange, then this
                // screen closes.
                activity?.setResult(2000)
                activity?.finish()
            }
            // Turning haptics on vibrates as a preview. playVibration does not check
            // isHapticEnable itself.
            hapticLayout.setOnClickListener {
                if(PrefManager.isHapticEnable){
                    MixpanelManger.tap_settings_haptic(false)
                    PrefManager.isHapticEnable = false
                    hapticSwitch.isChecked = false
                } else {
                    MixpanelManger.tap_settings_haptic(true)
                    playVibration()
                    PrefManager.isHapticEnable = true
                    hapticSwitch.isChecked = true
                }
            }
            // Same toggle pattern as haptics, but without analytics.
            animationLayout.setOnClickListener {
                if(PrefManager.isAnimationEnable){
                    PrefManager.isAnimationEnable = false
                    animationSwitch.isChecked = false
                } else {
                    if (PrefManager.isHapticEnable) playVibration()
                    PrefManager.isAnimationEnable = true
                    animationSwitch.isChecked = true
                }
            }

            huvleLayout.setOnClickListener{
                // Turning the option off always succeeds. Turning it on needs every permission in
                // HomeFragment.PERMISSIONS. If one is missing, the switch is left as it is until
                // permissionRequester's callback decides.
                if(PrefManager.isHuvleEnable){
                    MixpanelManger.tap_settings_huvle_notification(false)
                    PrefManager.isHuvleEnable = false
                    huvleSwitch.isChecked = false
                    Toast.makeText(
                        requireContext(),
                        R.string.setting_notibar_off_toast,
                        Toast.LENGTH_SHORT)
                        .show()
                } else {
                    if (PrefManager.isHapticEnable) playVibration()
                    if (hasPermissions(HomeFragment.PERMISSIONS)) {
                        MixpanelManger.tap_settings_huvle_notification(true)
                        PrefManager.isHuvleEnable = true
                        huvleSwitch.isChecked = true
                        Toast.makeText(
                            requireContext(),
                            R.string.setting_notibar_on_toast,
                            Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        permissionRequester?.launch(HomeFragment.PERMISSIONS)
                    }
                }
            }

            deleteUserButton.setOnClickListener{
                MixpanelManger.tap_settings_delete_account()
                // The dialog calls this lambda on confirm. The result comes back through
                // userDeleteResponse in addObserver.
                UserDeleteDialog{
                    viewModel.useDelete()
                }.show(parentFragmentManager, null)
            }
            questionButton.setOnClickListener{
                // The url, title and type extras are keys that WebViewActivity reads, so renaming
                // them breaks the page.
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("url", "https://help.example/%EC%9E%90%EC%A3%BC-%EB%AC%BB%EB%8A%94-%EC%A7%88%EB%AC%B8")
                intent.putExtra("title", getString(R.string.setting_question))
                intent.putExtra("type", "qna")
                startActivity(intent)
            }
            openChatButton.setOnClickListener{
                AnalyticsManager.tap_open_chat()
                MixpanelManger.tap_settings_chat()
                val kakaoChatUrl = "https://openchat.example/o/room"

                // If no app can handle the chat link, a toast is shown instead of a crash.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(kakaoChatUrl))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "앱을 열 수 없습니다.", Toast.LENGTH_SHORT).show()
                }
            }
            storeReviewButton.setOnClickListener {
                AnalyticsManager.tap_app_review()
                MixpanelManger.tap_settings_review()
                val appPackage = requireContext().packageName
                // The market scheme needs a store app. Without one, the same listing opens as an
                // https page, and that fallback is not caught.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")))
                }
            }
            addWidgetButton.setOnClickListener{
                addWidget()
            }

            // Ten taps before the reset delay runs out open the test lab
            versionTextView.setOnClickListener {
                // Each tap re-arms the 3000 ms timer, so only the gaps between taps count. For
                // example, ten taps one second apart reach 10, but a 4 second pause resets the
                // count to 0. After launching, the count resets, and the timer is re-armed on a
                // count of 0.
                clickCount++
                if (clickCount >= 10) {
                    testLabLauncher?.launch(Intent(requireContext(), TestLabActivity::class.java))
                    resetClickCount()
                }
                scheduleReset()
            }

        }
    }

    /**
     * Back closes the whole hosting activity rather than popping a fragment.
     */
    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the screens opened here.
        MixpanelManger.viewed_settings()
    }

    /**
     * Cancels any earlier reset first, so at most one reset is pending at a time.
     */
    private fun scheduleReset() {
        resetRunnable?.let { handler.removeCallbacks(it) }
        resetRunnable = Runnable { resetClickCount() }
        handler.postDelayed(resetRunnable!!, resetTimeMillis)
    }

    /**
     * Zeroing the count and cancelling the pending reset together keep the count and the timer in
     * step.
     */
    private fun resetClickCount() {
        clickCount = 0
        resetRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * A strength of 0 is mapped to VibrationEffect.DEFAULT_AMPLITUDE. On API 26 and later the
     * effect comes from VibrationEffect.createOneShot. Older versions vibrate with the duration alone, so the strength is
     * ignored there.
     */
    private fun playVibration(strength: Int = 10, ms: Long = 50) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibe = VibrationEffect.createOneShot(
                ms,
                if (strength == 0) VibrationEffect.DEFAULT_AMPLITUDE else strength
            )
            vibrator.vibrate(vibe)
        } else {
            vibrator.vibrate(ms)
        }
    }

    private fun hasPermissions(permissions: Array<String>): Boolean {
        // An empty array returns true, because all() over no elements is true.
        return permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
