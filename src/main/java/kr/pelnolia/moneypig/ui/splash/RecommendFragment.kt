/*
 * Lets a new user enter a friend's referral code. A code stored from a deep link is filled in.
 * Completing sends the code through the view model; on success the reward for this user is kept
 * in the activity view model and the referral result screen is shown, and on an error response
 * the error text appears under the input. The done button and the two results go through the hubs
 * RecommendClickListener and RecommendResultFunction to the companion's static handlers.
 */
package kr.pelnolia.moneypig.ui.splash

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.UserRecommendResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentRecommendBinding
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class RecommendFragment : Hilt_RecommendFragment<FragmentRecommendBinding, RecommendFragmentViewModel>() {

    private val activityViewModel by activityViewModels<SplashActivityViewModel>()
    override val viewModel by viewModels<RecommendFragmentViewModel>()
    override val layout = R.layout.fragment_recommend

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleTextView.text = getString(R.string.friend_recommend_title)
        binding.messageTextView.text = getString(R.string.friend_recommend_message)
        binding.recommendEditText.hint = getString(R.string.friend_recommend_input_hint)
        binding.errorTextView.visibility = View.GONE
        // A code that came with the install link is offered first.
        val friendCode = PrefManager.friendCode
        if (!friendCode.isNullOrEmpty()) {
            binding.recommendEditText.setText(friendCode)
        }
        binding.recommendEditText.doAfterTextChanged {
            binding.errorTextView.visibility = View.GONE
        }
        binding.completeButton.setOnClickListener(RecommendClickListener(this, 0))
    }

    private fun showError() {
        binding.errorTextView.text = getString(R.string.friend_recommend_input_error)
        binding.errorTextView.visibility = View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    override fun addObserver() {
        viewModel.userRecommendResponse.observe(viewLifecycleOwner, FunctionObserver(RecommendResultFunction(this, 0) as (Any?) -> Unit))
        viewModel.userRecommendError.observe(viewLifecycleOwner, FunctionObserver(RecommendResultFunction(this, 1) as (Any?) -> Unit))
    }

    override fun onBackPressed() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** Done: the typed code is sent, or the error shows when none was typed. */
        @JvmStatic
        fun onViewClick(fragment: RecommendFragment, view: View) {
            val code = fragment.binding.recommendEditText.text.toString().trim()
            if (code.isEmpty()) return fragment.showError()
            fragment.viewModel.userRecommend(code)
        }

        /** The code was taken: the reward for this user is kept and its screen shown. */
        @JvmStatic
        fun onUserRecommendResponse(fragment: RecommendFragment, response: UserRecommendResponse?): Any {
            if (response == null) return Unit
            fragment.activityViewModel.rewardPoint = response.data.totalPointForMe
            AnalyticsManager.onboarding_invitecode_success()
            return (fragment.activity as? SplashActivity)?.showRecommendResultFragment() ?: Unit
        }

        /** The server refused the code (its HTTP status). */
        @JvmStatic
        fun onIntResult(fragment: RecommendFragment, code: Int): Any = fragment.showError()
    }
}
