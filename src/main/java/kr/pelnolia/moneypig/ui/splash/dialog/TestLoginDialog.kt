/*
 * Asks for a password before calling onComplete, and puts focus on the password field when the
 * view is built. OK compares the typed text to one fixed string. A match runs the callback and
 * then dismisses the dialog, while any other input shows a short toast and leaves the dialog open.
 * Cancel and the back key both just dismiss it.
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogTestLoginBinding

@AndroidEntryPoint
class TestLoginDialog(val onComplete: () -> Unit = {}) :
    Hilt_TestLoginDialog<DialogTestLoginBinding, TestLoginDialogViewModel>() {
    override val viewModel: TestLoginDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_test_login
    override var touchOutSideToDismiss: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Rebuilt by the system, it no longer holds its caller's onComplete: it closes, and the taps open it again.
        if (savedInstanceState != null) return dismiss()
        binding.passwordEditText.requestFocus()
        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }
        binding.okButton.setOnClickListener {
            when (binding.passwordEditText.text.toString()) {
                "20142014" -> {
                    onComplete()
                    dismiss()
                }
                else -> {
                    Toast.makeText(requireContext(), "Incorrect password", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onBackPressed() {
        dismiss()
    }

    override fun addObserver() {

    }
}
