/*
 * A confirmation dialog that only lets OK go through once the typed text matches a fixed string,
 * then calls onComplete. Every edit re-checks the input with isTextMatch, stores the result in
 * enable and recolors the OK button. The OK click reads enable instead of re-checking, so the two
 * listeners share that flag. A matching click shows a toast, runs onComplete and dismisses;
 * otherwise it only reveals the error text.
 */
package kr.pelnolia.moneypig.ui.setting.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogUserDeleteBinding

@AndroidEntryPoint
class UserDeleteDialog(
    val onComplete: () -> Unit = {}
) : Hilt_UserDeleteDialog<DialogUserDeleteBinding, UserDeleteDialogViewModel>() {

    override val layout: Int = R.layout.dialog_user_delete
    override val viewModel: UserDeleteDialogViewModel by viewModels()
    override var dialogWidthScale: Float = 0.8f

    /**
     * Starts false, so pressing OK before any matching edit shows the error.
     */
    private var enable = false

    override fun initView(savedInstanceState: Bundle?) {
        // Rebuilt by the system, it no longer holds Settings' onComplete: it closes, and the button opens it again.
        if (savedInstanceState != null) return dismiss()
        onClick()
    }

    override fun addObserver() {

    }

    private fun onClick(){
        binding.cancelButton.setOnClickListener{ onBackPressed() }

        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isTextMatch(s.toString())) {
                    enable = true
                    // Only a match hides the error; the else branch leaves its visibility
                    // unchanged, so once shown it stays until the input matches.
                    binding.errorTextView.isGone = true
                    binding.okButton.setCardBackgroundColor(requireContext().getColor(R.color.main_color))
                    binding.okTextView.setTextColor(requireContext().getColor(R.color.main_text_color))
                }else{
                    enable = false
                    binding.okButton.setCardBackgroundColor(requireContext().getColor(R.color.gray_10))
                    binding.okTextView.setTextColor(requireContext().getColor(R.color.gray_50))
                }
            }
        })

        binding.okButton.setOnClickListener{

            if (enable){
                Toast.makeText(requireContext(), R.string.user_delete_confirm_toast, Toast.LENGTH_SHORT).show()
                // Runs before dismiss, while the dialog is still attached.
                onComplete.invoke()
                dismiss()
            }else{
                binding.errorTextView.isVisible = true
            }
        }
    }

    override fun onBackPressed() {
        dismiss()
    }

    // Compares the input with the confirmation phrase, ignoring all whitespace.
    fun isTextMatch(input: String): Boolean {
        // Drops every whitespace run on both sides, so "a  b" and "ab" compare equal.
        fun String.filteringText() : String =
            this.replace(Regex("\\s+"), "")

        return input.filteringText() ==
            "\ud0c8\ud1f4 \ubc0f \uba38\ub2c8 \ubcf5\uad6c \ubd88\uac00\uc5d0 \ub3d9\uc758\ud569\ub2c8\ub2e4".filteringText()
    }
}
