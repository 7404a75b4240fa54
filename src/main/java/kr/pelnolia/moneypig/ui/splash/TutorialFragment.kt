/*
 * Walks a new user through the first cycles before login: the pig appears, each tap on it adds
 * money to the shared total, and after a few taps a reward shows. A normal reward leads to the ad
 * step (or first to the notification permission card), the rainbow level's reward leads to the
 * login step. Login is Kakao only: the token is registered and logged in with the server by the
 * view model. A new user then reaches the friend-code step, whose two buttons both complete the
 * tutorial on the server and then open the friend-code screen or the main screen. The login
 * button of the first step logs a returning user in directly. The step reached is kept in
 * PrefManager.currentTutorialStep, so a user who logged in and left at the friend-code step comes
 * back to it. Taps on the pig are taken one count-up at a time, as on the home tab, so the total
 * always equals the sum of the taps taken. Clicks, observers, the view model producers and the
 * posted view tasks go through the hub classes beside this one (TutorialClickListener,
 * TutorialResultFunction, TutorialNoArgSupplier, TutorialChainedSupplier, TutorialViewRunnable)
 * to the static members of the companion.
 */
package kr.pelnolia.moneypig.ui.splash

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kr.pelnolia.domain.model.api.CompleteTutorialResponse
import kr.pelnolia.domain.model.api.UserLoginData
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.domain.model.api.UserData
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentTutorialBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.splash.adapter.UserVoiceAdapter
import kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialog
import kr.pelnolia.moneypig.ui.splash.dialog.TutorialAdDialog
import kr.pelnolia.moneypig.util.fadeIn
import kr.pelnolia.moneypig.util.showWithDialogStyle

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<FragmentTutorialBinding, TutorialFragmentViewModel>() {

    @Suppress("UNCHECKED_CAST")
    val activityViewModel: SplashActivityViewModel by createViewModelLazy(
        SplashActivityViewModel::class,
        TutorialNoArgSupplier(this, 1) as () -> ViewModelStore,
        TutorialNoArgSupplier(this, 2) as () -> CreationExtras,
        TutorialNoArgSupplier(this, 3) as () -> ViewModelProvider.Factory
    )
    private val owner = TutorialNoArgSupplier(this, 0)
    @Suppress("UNCHECKED_CAST")
    override val viewModel: TutorialFragmentViewModel by createViewModelLazy(
        TutorialFragmentViewModel::class,
        TutorialChainedSupplier(owner, 0) as () -> ViewModelStore,
        TutorialChainedSupplier(owner, 1) as () -> CreationExtras,
        TutorialChainedSupplier(owner, 2) as () -> ViewModelProvider.Factory
    )
    override val layout: Int = R.layout.fragment_tutorial

    /** Milliseconds between two typed tooltip characters. */
    val typingDelay = 40L
    /** Fade-in time of the CTA button, in milliseconds. */
    val ctaDelay = 400

    private var stepJob: Job? = null
    /** The count-up of the last tap on the pig; the next tap waits for its end. */
    private var increaseJob: Job? = null
    private var userVoiceJob: Job? = null
    private var touchCount = 0
    /** 0 while the plain pig is shown, 1 for the rainbow pig level. */
    private var pigLevel = 0
    /** What follows a successful completeTutorial: the friend-code screen or the main screen. */
    private var openRecommendAfterComplete = false
    /** Taps on the hidden test-login view within [TEST_LOGIN_WINDOW] ms of the first. */
    private var testLoginTaps = 0
    private var testLoginFirstTapAt = 0L

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            MixpanelManger.notification_popup(result.values.all { it })
            binding.alertDialogLayout.visibility = View.GONE
            initCycleAdStep1()
        }

    companion object {
        var PERMISSIONS = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

        /** A tap on the pig this many times ends a cycle with a reward. */
        const val TOUCHES_PER_CYCLE = 3
        const val MONEY_PER_TOUCH = 10
        /** This many taps on the test-login view within the window open the test login. */
        const val TEST_LOGIN_TAPS = 10
        const val TEST_LOGIN_WINDOW = 3000L

        @JvmStatic
        fun onFirstViewClick(fragment: TutorialFragment, view: View) = fragment.onPigTouch()

        @JvmStatic
        fun onSecondViewClick(fragment: TutorialFragment, view: View) = fragment.onCtaClick()

        @JvmStatic
        fun onThirdViewClick(fragment: TutorialFragment, view: View) = fragment.onLoginButtonClick()

        @JvmStatic
        fun onFourthViewClick(fragment: TutorialFragment, view: View) = fragment.kakaoTalkLogin(newUser = true)

        @JvmStatic
        fun onFifthViewClick(fragment: TutorialFragment, view: View) = fragment.permissionLauncher.launch(PERMISSIONS)

        @JvmStatic
        fun onSixthViewClick(fragment: TutorialFragment, view: View) {
            MixpanelManger.notification_popup(false)
            fragment.binding.alertDialogLayout.visibility = View.GONE
            fragment.initCycleAdStep1()
        }

        /** The hidden test login: enough quick taps ask for its password. */
        @JvmStatic
        fun onSeventhViewClick(fragment: TutorialFragment, view: View) = with(fragment) {
            val now = SystemClock.elapsedRealtime()
            if (now - testLoginFirstTapAt > TEST_LOGIN_WINDOW) {
                testLoginTaps = 0
                testLoginFirstTapAt = now
            }
            if (++testLoginTaps >= TEST_LOGIN_TAPS) {
                testLoginTaps = 0
                @Suppress("UNCHECKED_CAST")
                TestLoginDialog(TutorialNoArgSupplier(this, 5) as () -> Unit).show(parentFragmentManager, null)
            }
        }

        /** The view model's owner: this fragment. */
        @JvmStatic
        fun onFirstAction(fragment: TutorialFragment): Any = fragment

        @JvmStatic
        fun onSecondAction(fragment: TutorialFragment): Any = fragment.requireActivity().viewModelStore

        @JvmStatic
        fun onThirdAction(fragment: TutorialFragment): Any = fragment.requireActivity().defaultViewModelCreationExtras

        @JvmStatic
        fun onFourthAction(fragment: TutorialFragment): Any = fragment.requireActivity().defaultViewModelProviderFactory

        /** The tutorial's ad is over: the rainbow pig comes. */
        @JvmStatic
        fun onFifthAction(fragment: TutorialFragment): Any = fragment.initRainbowStep()

        /** The test login's password matched: a test account goes on to the main screen. */
        @JvmStatic
        fun onSixthAction(fragment: TutorialFragment): Any {
            PrefManager.jwtToken = "YOUR_TEST_JWT_TOKEN"
            PrefManager.userInfo = UserLoginData(UserData("67b2d3076d060e7060af39cb"))
            return (fragment.activity as? SplashActivity)?.moveMainActivity() ?: Unit
        }

        @JvmStatic
        fun invokeFirstProducer(ownerProducer: Function0<*>): Any = (ownerProducer() as ViewModelStoreOwner).viewModelStore

        @JvmStatic
        fun invokeSecondProducer(ownerProducer: Function0<*>): Any =
            (ownerProducer() as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras

        @JvmStatic
        fun invokeThirdProducer(ownerProducer: Function0<*>): Any =
            (ownerProducer() as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory

        /** A new user's login: on to the friend-code step. */
        @JvmStatic
        fun onFirstLoginResponse(fragment: TutorialFragment, response: UserLoginResponse): Any {
            MixpanelManger.login(true)
            return fragment.initCycleInviteStep1()
        }

        @JvmStatic
        fun onCompleteTutorialResponse(fragment: TutorialFragment, response: CompleteTutorialResponse): Any {
            PrefManager.currentTutorialStep = ""
            val splash = fragment.activity as? SplashActivity ?: return Unit
            return if (fragment.openRecommendAfterComplete) splash.showRecommendFragment() else splash.moveMainActivity("Y")
        }

        /** The completion failed: the user is told and may tap again. */
        @JvmStatic
        fun onIntResult(fragment: TutorialFragment, code: Int): Any =
            Toast.makeText(fragment.requireContext(), R.string.tutorial_complete_error_text, Toast.LENGTH_SHORT).show()

        /** A returning user's login: on to the main screen. */
        @JvmStatic
        fun onSecondLoginResponse(fragment: TutorialFragment, response: UserLoginResponse): Any {
            MixpanelManger.login(false)
            PrefManager.currentTutorialStep = ""
            return (fragment.activity as? SplashActivity)?.moveMainActivity() ?: Unit
        }

        @JvmStatic
        fun onFirstRawResponse(fragment: TutorialFragment, response: okhttp3.Response): Any =
            Toast.makeText(fragment.requireContext(), R.string.tutorial_no_account_toast, Toast.LENGTH_SHORT).show()

        /** The server refused the registration (403); other codes go on to the login. */
        @JvmStatic
        fun onSecondRawResponse(fragment: TutorialFragment, response: okhttp3.Response): Any {
            if (response.code != 403) return Unit
            return Toast.makeText(fragment.requireContext(), R.string.tutorial_register_denied_text, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onFirstMessage(fragment: TutorialFragment, message: String?): Any =
            Toast.makeText(fragment.requireContext(), R.string.kakao_login_error_text, Toast.LENGTH_SHORT).show()

        @JvmStatic
        fun onSecondMessage(fragment: TutorialFragment, message: String?): Any =
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

        /** Bounces the view a little more with each touch count. */
        @JvmStatic
        fun runFirstViewTask(count: Int, view: View) {
            val scale = 1f + 0.05f * count
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scale, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scale, 1f)
            ).setDuration(200).start()
        }

        /** Fades the view in over the given milliseconds. */
        @JvmStatic
        fun runSecondViewTask(duration: Int, view: View) = fadeIn(view, duration.toLong())
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVariable(1, activityViewModel)
        binding.rewardLayout.visibility = View.GONE
        binding.alertDialogLayout.visibility = View.GONE
        binding.loginLayout.visibility = View.GONE
        initUserVoice()
        onClick()
        if (!PrefManager.jwtToken.isNullOrEmpty() && PrefManager.currentTutorialStep == "cycleInvite_step1") {
            initCycleInviteStep1()
        } else {
            PrefManager.currentTutorialStep = "cycle0_step1"
            stepJob = lifecycleScope.launch(Dispatchers.Main) { initCycle0Step1() }
        }
    }

    private fun initUserVoice() {
        binding.userVoiceRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.userVoiceRecyclerView.adapter = UserVoiceAdapter()
        val index = Ref.IntRef()
        userVoiceJob = lifecycleScope.launch(Dispatchers.Main) { scrollUserVoiceWithDelay(index, this@TutorialFragment) }
    }

    private fun onClick() {
        // In the order of TutorialClickListener's kinds; both pig views take the pig's tap.
        listOf(
            binding.pigContainer, binding.ctaButton, binding.loginButton, binding.kakaoLoginButton,
            binding.allowButton, binding.notAllowButton, binding.testLoginButton
        ).forEachIndexed { kind, view -> view.setOnClickListener(TutorialClickListener(this, kind)) }
        binding.pigImageView.setOnClickListener(TutorialClickListener(this, 0))
    }

    private fun onPigTouch() {
        val step = PrefManager.currentTutorialStep
        if (step != "cycle0_step1" && step != "cycleRainbow_step1") return
        if (touchCount >= TOUCHES_PER_CYCLE) return
        if (increaseJob?.isActive == true) return
        touchCount++
        val origin = activityViewModel.totalMoney.value ?: 0
        binding.pigImageView.post(TutorialViewRunnable(touchCount, binding.pigImageView))
        increaseJob = lifecycleScope.launch(Dispatchers.Main) {
            increaseMoney(MONEY_PER_TOUCH, 1, origin)
            if (touchCount >= TOUCHES_PER_CYCLE) {
                touchCount = 0
                initReward(
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.pigImageView,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f)
                    ).setDuration(300),
                    ObjectAnimator.ofFloat(binding.pigImageView, View.ALPHA, 1f, 0f).setDuration(300),
                    ObjectAnimator.ofFloat(binding.touchBalloonLayout, View.ALPHA, 1f, 0f).setDuration(300),
                    pigLevel == 0,
                    ObjectAnimator.ofFloat(binding.moneyLayout, View.ALPHA, 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(binding.coinLightImageView, View.ROTATION, 0f, 360f).setDuration(2000)
                )
            }
        }
    }

    private fun onCtaClick() {
        when (PrefManager.currentTutorialStep) {
            "cycle0_step1", "cycleRainbow_step1" -> onPigTouch()
            "cycleAd_step1" -> {
                MixpanelManger.viewed_tutorial_ad_video()
                TutorialAdDialog.newInstance().apply {
                    @Suppress("UNCHECKED_CAST")
                    setCallback(TutorialNoArgSupplier(this@TutorialFragment, 4) as () -> Unit)
                }.show(childFragmentManager, "TutorialAdDialog")
            }
            "cycleLogin_step1" -> kakaoTalkLogin(newUser = true)
            "cycleInvite_step1" -> completeTutorial(openRecommend = true)
        }
    }

    private fun onLoginButtonClick() {
        when (PrefManager.currentTutorialStep) {
            "cycleInvite_step1" -> completeTutorial(openRecommend = false)
            else -> kakaoTalkLogin(newUser = false)
        }
    }

    private fun completeTutorial(openRecommend: Boolean) {
        openRecommendAfterComplete = openRecommend
        viewModel.completeTutorial()
    }

    fun initCycleAdStep1() {
        PrefManager.currentTutorialStep = "cycleAd_step1"
        stepJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.pigImageView.alpha = 1f
            typeTooltip(getString(R.string.tutorial_cycle_ad_tooltip_1))
            binding.ctaTextView.text = getString(R.string.tutorial_cycle_ad_cta_1)
            fadeIn(binding.ctaButton, ctaDelay.toLong())
        }
    }

    private fun initRainbowStep() {
        PrefManager.currentTutorialStep = "cycleRainbow_step1"
        pigLevel = 1
        stepJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.pigImageView.setImageResource(R.drawable.rainbow_pig_lv1)
            binding.touchBalloonLayout.alpha = 1f
            initRainbowPigLevel()
        }
    }

    fun initCycleLoginStep1() {
        PrefManager.currentTutorialStep = "cycleLogin_step1"
        binding.loginTitleTextView.text = getString(R.string.tutorial_kakao_login_title)
        binding.loginBodyTextView.text = getString(R.string.tutorial_kakao_login_body)
        binding.loginLayout.visibility = View.VISIBLE
        binding.loginBottomSheet.showWithDialogStyle()
    }

    private fun initCycleInviteStep1() {
        PrefManager.currentTutorialStep = "cycleInvite_step1"
        binding.loginLayout.visibility = View.GONE
        binding.rewardLayout.visibility = View.GONE
        stepJob = lifecycleScope.launch(Dispatchers.Main) {
            binding.pigImageView.alpha = 1f
            binding.touchBalloonLayout.alpha = 1f
            fadeIn(binding.pigImageView, 300)
            fadeIn(binding.touchBalloonLayout, 300)
            typeTooltip(getString(R.string.tutorial_friend_recommend_tooltip))
            binding.ctaTextView.text = getString(R.string.tutorial_friend_recommend_cta)
            fadeIn(binding.ctaButton, ctaDelay.toLong())
            binding.loginButton.text = getString(R.string.tutorial_friend_no_recommend_tooltip)
            binding.loginButton.post(TutorialViewRunnable(binding.loginButton, 400))
        }
    }

    private suspend fun typeTooltip(text: String) {
        binding.tooltipTextView.text = ""
        for (c in text) {
            binding.tooltipTextView.append(c.toString())
            delay(typingDelay)
        }
    }

    /** Bounces the view a little more with each touch count. */
    fun animateScale(view: View, count: Int) = runFirstViewTask(count, view)

    /** Makes the CTA button pulse once so it draws the eye. */
    fun ctaTouchAnimation() {
        ObjectAnimator.ofPropertyValuesHolder(
            binding.ctaButton,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f, 1f)
        ).setDuration(600).start()
    }

    fun showWithAnimation(view: View) {
        view.showWithDialogStyle()
    }

    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun kakaoTalkLogin(newUser: Boolean) {
        val client = UserApiClient.instance
        if (!client.isKakaoTalkLoginAvailable(requireContext())) {
            Toast.makeText(requireContext(), R.string.kakao_login_error_text, Toast.LENGTH_SHORT).show()
            return
        }
        client.loginWithKakaoTalk(
            requireContext(),
            serviceTerms = listOf("money_pig_service", "money_pig_privacy_policy", "user_age_check")
        ) { token, error ->
            if (error != null) {
                if (error is ClientError && error.reason == ClientErrorCause.Cancelled) return@loginWithKakaoTalk
                if (error is AuthError && error.reason == AuthErrorCause.AccessDenied) return@loginWithKakaoTalk
                Toast.makeText(requireContext(), R.string.kakao_login_error_text, Toast.LENGTH_SHORT).show()
            } else if (token != null) {
                if (newUser) viewModel.userRegister(token.accessToken) else viewModel.oldUserLogin(token.accessToken)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun addObserver() {
        // In the order of TutorialResultFunction's kinds; the view model has no event of the last kind.
        listOf(
            viewModel.newUserLoginResponse, viewModel.completeTutorialResponse, viewModel.completeTutorialError,
            viewModel.oldUserLoginResponse, viewModel.oldUserLoginError, viewModel.onError, viewModel.onException
        ).forEachIndexed { kind, event ->
            event.observe(viewLifecycleOwner, FunctionObserver(TutorialResultFunction(this, kind) as (Any?) -> Unit))
        }
    }

    override fun onBackPressed() {
        activity?.finish()
    }

    override fun onDestroyView() {
        stepJob?.cancel()
        increaseJob?.cancel()
        userVoiceJob?.cancel()
        super.onDestroyView()
    }
}
