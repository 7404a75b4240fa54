/*
 * Lets a ticket winner write a short message, sends it with the activity's last ticket id through
 * this dialog's view model, and hands the returned winner list to the shared activity view model.
 * initView attaches the click and text listeners, while addObserver reacts to three outcomes:
 * success, an error code and an exception. On success the dialog clears the stored ticket id,
 * gives every winner without a message a random default one, and closes.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogWinnerMessageBinding
import kr.pelnolia.moneypig.ui.benefit.ticket.MoneyTicketActivityViewModel

@AndroidEntryPoint
class WinnerMessageDialog : Hilt_WinnerMessageDialog<DialogWinnerMessageBinding, WinnerMessageDialogViewModel>() {
    override val layout: Int = R.layout.dialog_winner_message
    private val activityViewModel: MoneyTicketActivityViewModel by activityViewModels()
    override val viewModel: WinnerMessageDialogViewModel by viewModels()

    /**
     * Neither an outside touch nor the back key closes the dialog, and onBackPressed is empty, so
     * only the close button or a successful send dismisses it.
     */
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f
    override fun onBackPressed() {
    }

    private fun onclick() = with(binding) {
        closeButton.setOnClickListener { dismissAllowingStateLoss() }
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit and recounts the whole text: "abcd" shows "(4/25)" and
            // disables the button at alpha 0.2, while "abcde" enables it at full alpha. The 25
            // appears only in the counter text.
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.lengthTextView.text = String.format("(%d/25)", length)

                if (length >= 5) {
                    binding.completeButton.isEnabled = true
                    binding.completeButton.alpha = 1f
                } else {
                    binding.completeButton.isEnabled = false
                    binding.completeButton.alpha = 0.2f
                }
            }
        })
        // The ticket id is read when the button is clicked, not when the dialog opens.
        completeButton.setOnClickListener {
            this@WinnerMessageDialog.viewModel.putWinnerMessage(
                activityViewModel.lastTicketId,
                messageEditText.text.toString()
            )
        }
    }

    override fun addObserver() = with(viewModel) {
        winnerMessageResponse.observe(viewLifecycleOwner) { response ->
            Toast.makeText(requireContext(), R.string.winner_message_complete_text, Toast.LENGTH_SHORT).show()
            // The ticket id is cleared only after the server confirms the message.
            activityViewModel.lastTicketId = ""

            val viewPagerContentList = listOf(
                getString(R.string.default_winnier_message_1),
                getString(R.string.default_winnier_message_2),
                getString(R.string.default_winnier_message_3),
                getString(R.string.default_winnier_message_4)
            )

            // A winner whose message is null or empty gets a copy with a default message picked at
            // random from the list above, and other winners pass through unchanged.
            activityViewModel.updateWinnerList.value = response.data.winners.map {
                if(it.message.isNullOrEmpty()) {
                    it.copy(
                        message = viewPagerContentList.random()
                    )
                } else {
                    it
                }
            }
            dismissAllowingStateLoss()
        }

        // An error code of 400 shows the inline error text and keeps the dialog open. Any other
        // code shows a network toast.
        winnerMessageOnError.observe(viewLifecycleOwner) { error ->
            if (error == 400) binding.errorTextView.visibility = View.VISIBLE
            else  Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
        }

        winnerMessageOnException.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        onclick()
    }

    companion object {
        fun newInstance() = WinnerMessageDialog()
    }
}
