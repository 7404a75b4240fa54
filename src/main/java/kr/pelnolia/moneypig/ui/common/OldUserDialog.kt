/*
 * Shows a greeting dialog that an outside touch or a back press cannot dismiss. It fills its
 * message from the saved user's nickname and closes when OK is tapped.
 */
package kr.pelnolia.moneypig.ui.common

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogOldUserBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class OldUserDialog: Hilt_OldUserDialog<DialogOldUserBinding, OldUserDialogViewModel>() {
    companion object {
        fun newInstance() = OldUserDialog()
    }

    override val viewModel: OldUserDialogViewModel by viewModels()
    override val layout = R.layout.dialog_old_user
    override var touchOutSideToDismiss = false
    override var backPressToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // An empty, missing or 6+ character nickname becomes null and falls back to "회원"; "abcdef"
        // (length 6) falls back, while "abcde" is shown.
        PrefManager.userInfo?.user?.nickname?.takeIf { it.isNotEmpty() && it.length < 6  }.let { username ->
            binding.messageTextView.text = getString(R.string.old_user_return_body_1, username ?: "회원")
        }

        binding.okButton.setOnClickListener {
            // Dismissing with state loss allowed avoids failing if the tap arrives after state is
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {}
}
