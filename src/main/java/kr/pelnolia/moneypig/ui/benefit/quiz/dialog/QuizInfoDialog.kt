/*
 * Shows the quiz info layout as a dialog that closes through its close button, which routes to
 * onBackPressed. Observers are left empty, and the base class's touch-outside and back-press
 * dismiss flags are set to false.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogQuizInfoBinding

@AndroidEntryPoint
class QuizInfoDialog : Hilt_QuizInfoDialog<DialogQuizInfoBinding, QuizInfoDialogViewModel>() {
    override val viewModel: QuizInfoDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_quiz_info

    override fun addObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
    }

    override var dialogWidthScale: Float = 0f
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override fun onBackPressed() {
        // Unlike dismiss, this still dismisses after the host has saved its state, instead of
        // throwing IllegalStateException.
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance() = QuizInfoDialog()
    }
}
