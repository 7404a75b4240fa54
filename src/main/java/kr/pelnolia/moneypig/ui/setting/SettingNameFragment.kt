/*
 * Lets the user change their nickname from settings. The field is prefilled from the stored user
 * info, and either the complete button or the keyboard's next action sends the trimmed text to the
 * view model. The fragment then waits on the view model's success and failure LiveData. On success
 * it shows a confirmation toast and removes itself through the hosting SettingActivity. On failure
 * it only shows a network error toast and keeps the screen open so the user can retry.
 */
package kr.pelnolia.moneypig.ui.setting

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.UserProfileResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.FragmentSettingNameBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class SettingNameFragment:
    Hilt_SettingNameFragment<FragmentSettingNameBinding, SettingNameFragmentViewModel>() {
    override val layout: Int
        get() = R.layout.fragment_setting_name

    override val viewModel: SettingNameFragmentViewModel by viewModels()
    /**
     * Both observers are tied to viewLifecycleOwner, so they stop delivering once the fragment's
     * view is destroyed.
     */
    override fun addObserver() {
        viewModel.userProfileResponse.observe(viewLifecycleOwner) {
            onProfileUpdated(it)
        }
        viewModel.userProfileFail.observe(viewLifecycleOwner) {
            onProfileUpdateFailed(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            this.onBackButtonClick()
        }
        val userInfo = PrefManager.userInfo
        // If no user info or nickname is stored, the field starts empty.
        val nickname =
            userInfo?.user?.nickname ?: ""
        binding.nicknameEditText.setText(nickname)
        // Only IME_ACTION_NEXT submits. Returning true consumes that action, and any other action
        // returns false so the default keyboard handling still runs.
        binding.nicknameEditText.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_NEXT) {
                this.onCompleteButtonClick()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.completeButton.setOnClickListener {
            this.onCompleteButtonClick()
        }
    }

    /**
     * The nullable cast makes this a no-op when the fragment has no activity.
     */
    override fun onBackPressed() {
        (activity as SettingActivity?)?.removeFragment(this)
    }

    private fun onBackButtonClick() {
        this.onBackPressed()
    }

    private fun onCompleteButtonClick() {
        // Whitespace-only input trims to an empty string, which the view model ignores without any
        // feedback.
        viewModel.setUserProfile(binding.nicknameEditText.text.toString().trim())
    }

    private fun onProfileUpdated(response: UserProfileResponse) {
        Toast.makeText(
            requireContext(),
            R.string.setting_nickname_complete,
            Toast.LENGTH_SHORT
        ).show()
        // The screen closes only after a successful update, never on failure.
        this.onBackPressed()
    }

    /**
     * The toast always shows the fixed network error string.
     */
    private fun onProfileUpdateFailed(message: String) {
        Toast.makeText(
            requireContext(),
            R.string.network_error_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: SettingNameFragment, view: View) = fragment.onBackButtonClick()

        @JvmStatic
        fun onSecondButtonClick(fragment: SettingNameFragment, view: View) = fragment.onCompleteButtonClick()

        @JvmStatic
        fun handleUserProfileResponse(fragment: SettingNameFragment, response: UserProfileResponse): Any = fragment.onProfileUpdated(response)

        @JvmStatic
        fun handleStringResult(fragment: SettingNameFragment, message: String): Any = fragment.onProfileUpdateFailed(message)
    }
}
