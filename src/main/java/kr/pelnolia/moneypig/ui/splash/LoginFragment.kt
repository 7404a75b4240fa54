/*
 * Drives the login screen of the splash flow: a Kakao button starts KakaoTalk login, and a hidden
 * test button opens a test login dialog after ten taps. A successful Kakao login passes its access
 * token to the view model's userRegister. The login result comes back through LiveData observers,
 * which choose between the recommend screen and the main activity. The shine animation and the
 * tap-count reset timer follow the fragment's lifecycle, and both are stopped in onDestroy.
 */
package kr.pelnolia.moneypig.ui.splash

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient

import dagger.hilt.android.AndroidEntryPoint

import kr.pelnolia.domain.model.api.UserData
import kr.pelnolia.domain.model.api.UserLoginData
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentLoginBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.ui.splash.dialog.TestLoginDialog
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, LoginFragmentViewModel>() {
    override val layout: Int = R.layout.fragment_login
    override val viewModel: LoginFragmentViewModel by viewModels()

    val activityViewModel: SplashActivityViewModel by activityViewModels()

    // 3초 안에 10번 클릭시 테스트 로그인 창 활성화
    private var clickCount = 0
    private val resetTimeMillis: Long = 3000
    /**
     * Holds the one pending reset, so a new tap can cancel it before posting another; null until
     * the first tap.
     */
    private var resetRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the reset runs on the same UI thread that increments
     * clickCount.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var shineAnimation : ObjectAnimator? = null


    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        resetRunnable?.let { handler.removeCallbacks(it) }

        shineAnimation?.cancel()
    }

    override fun onPause() {
        super.onPause()
        shineAnimation?.pause()
    }

    override fun onResume() {
        super.onResume()
        shineAnimation?.resume()
    }

    private fun initData() {
        // Slides shineView from -600 to 2500 along X once over 3000 ms, starting at once; with the
        // linear interpolator that is about 1.03 px per ms.
        shineAnimation = ObjectAnimator.ofFloat(binding.shineView, "translationX", -600f, 2500f).apply {
            duration = 3000  // 빛 애니메이션 속도 조절
            repeatCount = 0
            interpolator = LinearInterpolator()  // 일정한 속도로 애니메이션
            start()
        }

        binding.tooltipTextView.text = PrefManager.loginTooltipText
        // Builds the feature title text through UtilManager.setStrikeSpan from two string
        // resources and shows the result.
        val cancelLineText = UtilManager.setStrikeSpan(getString(R.string.login_function_title_4),getString(R.string.login_function_title_4_cancel_line))
        binding.cancelLineText.text = cancelLineText
    }

    /**
     * Only shows the Kakao error toast; it runs both when KakaoTalk login is unavailable and when
     * it fails for a reason other than cancellation.
     */
    private fun kakaoAccountLogin(){
        Toast.makeText(
            requireContext(),
            R.string.kakao_login_error_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun kakaoAccountLoginResult(token: OAuthToken?, error: Throwable?){
        // 1. 카카오계정으로 로그인
        if (error == null && token != null) {
            viewModel.userRegister(token.accessToken)
        }
    }

    private fun kakaoTalkLogin(){
        val kakaoLoginClient = UserApiClient.instance
        // The login request asks for agreement to three service terms, and a token from it goes to
        // userRegister.
        if (kakaoLoginClient.isKakaoTalkLoginAvailable(requireContext())) {
            // 2. 카카오톡으로 로그인
            kakaoLoginClient.loginWithKakaoTalk(requireContext(), serviceTerms = listOf("money_pig_service","money_pig_privacy_policy", "user_age_check")) { token, error ->
                if (error != null) {
                    // Both cancel cases return without a toast, so the user can simply tap again.
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        // 로그인 취소. 두 번 이상 연달아 시도한 경우 추가 동작하지 않음.
                        return@loginWithKakaoTalk
                    } else if (error is AuthError && error.reason == AuthErrorCause.AccessDenied && error.response.errorDescription == "User denied access") {
                        // 하나의 모듈에서 로그인 취소. 취소 시 다른 모듈의 자동 로그인 동작 방지를 위해 추가 처리를 하지 않음.
                        return@loginWithKakaoTalk
                    } else {
                        // 카카오톡에 연결된 카카오계정이 없는 경우 등 카카오톡으로 로그인 불가능한 상태인 경우
                        kakaoAccountLogin()
                    }
                } else if (token != null) {
                    // 로그인 성공 시 동작
                    viewModel.userRegister(token.accessToken)
                }
            }
        } else {
            kakaoAccountLogin()
        }
    }

    private fun onClick() = binding.run {
        testLoginButton.setOnClickListener {
                // Each tap reschedules the 3000 ms reset, so the count clears 3 s after the last
                // tap rather than the first; ten taps spaced 2 s apart still reach 10.
                clickCount++
                if (clickCount >= 10) {

                    // On confirm, stores a fixed JWT and user id in PrefManager and asks
                    // SplashActivity to open the main activity; navigation is skipped when the
                    // fragment has no activity.
                    TestLoginDialog {
                        PrefManager.jwtToken =
                            "YOUR_TEST_JWT_TOKEN"
                        PrefManager.userInfo = UserLoginData(UserData("67b2d3076d060e7060af39cb"))
                        (activity as SplashActivity?)?.moveMainActivity()
                    }.show(parentFragmentManager,null)

                    // scheduleReset below still posts a fresh timer after this, which later just
                    // zeroes an already-zero count.
                    resetClickCount() // 클릭 횟수 초기화
               }
                scheduleReset()
        }

        kakaoLoginButton.setOnClickListener {
            kakaoTalkLogin()
        }
    }

    /**
     * Cancels any earlier timer before posting, so at most one reset is pending.
     */
    private fun scheduleReset() {
        resetRunnable?.let { handler.removeCallbacks(it) } // 기존 타이머 취소
        resetRunnable = Runnable { resetClickCount() }
        handler.postDelayed(resetRunnable!!, resetTimeMillis) // 3초 후 초기화
    }

    private fun resetClickCount() {
        clickCount = 0
        // Removing the pending timer here keeps an old callback from firing later.
        resetRunnable?.let { handler.removeCallbacks(it) } // 콜백 제거
    }


    override fun addObserver() {
        viewModel.userRegisterResponse.observe(viewLifecycleOwner) {
        }
        viewModel.userRegisterException.observe(viewLifecycleOwner) {
            it.code
        }
        // Any login failure is shown only as the shared Kakao error toast.
        viewModel.userLoginException.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.kakao_login_error_text, Toast.LENGTH_SHORT).show()
        }
        viewModel.userLoginResponse.observe(viewLifecycleOwner) {
            // A loginCount of exactly 1 counts as a first login: Mixpanel gets true and the
            // recommend screen opens. Any other count logs false and goes straight to the main
            // activity.
            if (it.data.user.loginCount == 1.toLong()) {
                MixpanelManger.login(true)
                (activity as SplashActivity?)?.showRecommendFragment()
            } else {
                MixpanelManger.login(false)
                (activity as SplashActivity?)?.moveMainActivity()
            }
        }
    }
}
