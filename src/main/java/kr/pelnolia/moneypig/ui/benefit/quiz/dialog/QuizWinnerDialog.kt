/*
 * A dialog lets a quiz winner type a short message and submit it for the mission whose id was
 * stored by newInstance. A text watcher keeps a length counter current and enables the complete
 * button only at five or more characters. Submitting passes the id and text to the view model,
 * whose observed results decide the outcome: success toasts, runs the setCallback callback and
 * dismisses, while failures only report.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.QuizCommentResponse
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogQuizWinnerBinding

@AndroidEntryPoint
class QuizWinnerDialog :
    Hilt_QuizWinnerDialog<DialogQuizWinnerBinding, QuizWinnerDialogViewModel>() {
    override val viewModel: QuizWinnerDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_quiz_winner
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f
    /**
     * Stays null until setCallback runs; both closing paths use a safe call, so without a callback
     * the dialog just dismisses.
     */
    private var onNext: (() -> Unit)? = null

    override fun addObserver() = with(viewModel) {
        winnerMessageResponse.observe(viewLifecycleOwner)
        { onWinnerMessageComplete(it) }
        winnerMessageOnError.observe(viewLifecycleOwner) { onWinnerMessageError(it) }
        winnerMessageOnException.observe(
            viewLifecycleOwner,
            ::onNetworkErrorMessage
        )
    }

    /**
     * Back presses do nothing, so the dialog closes only via the close button or a successful
     * submit.
     */
    override fun onBackPressed() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        onclick()
    }

    private fun onclick() {
        binding.closeButton.setOnClickListener {
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val messageLength = s.toString().length
                // For "abcd" this shows "(4/25)" and the button stays disabled at 0.2 alpha; a
                // fifth character enables it. The 25 is only displayed, not enforced here.
                binding.lengthTextView.text = String.format("(%d/25)", messageLength)
                if (messageLength >= 5) {
                    binding.completeButton.isEnabled = true
                    binding.completeButton.alpha = 1f
                } else {
                    binding.completeButton.isEnabled = false
                    binding.completeButton.alpha = .2f
                }
            }

        })
        binding.completeButton.setOnClickListener {
            viewModel.putWinnerMessage(
                arguments?.getString("missionId") ?: "",
                binding.messageEditText.text.toString()
            )
        }
    }

    private fun onWinnerMessageComplete(quizCommentResponse: QuizCommentResponse) {
        Toast.makeText(
            requireContext(),
            R.string.winner_message_complete_text,
            Toast.LENGTH_SHORT
        ).show()
        onNext?.invoke()
        dismissAllowingStateLoss()
    }

    private fun onWinnerMessageError(errorCode: Int) {
        // A 400 reveals the inline error text and keeps the dialog open for editing; any other
        // code only toasts.
        if (errorCode == 400) {
            binding.errorTextView.visibility = View.VISIBLE
        } else {
            Toast.makeText(
                requireContext(),
                R.string.network_error_text,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun setCallback(callback: () -> Unit) {
        this.onNext = callback
    }


    private fun onNetworkErrorMessage(errorMessage: String) {
        Toast.makeText(
            requireContext(),
            R.string.network_error_text,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * The id is stored under the same "missionId" key the complete button reads back on
         * submit.
         */
        fun newInstance(missionId: String) = QuizWinnerDialog().apply {
            val args = Bundle()
            args.putString("missionId", missionId)
            arguments = args
        }
    }
}
