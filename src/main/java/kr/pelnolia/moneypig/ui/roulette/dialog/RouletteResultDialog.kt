/*
 * Shows what one roulette spin awarded. Ranks 1 and 2 are winners: they may leave a short comment
 * for the winners list through RouletteCommentUseCase (winnerButton), the others see the result
 * with a button that offers another spin while chances remain. Whatever closes the dialog reports
 * it through setCallback: "comment" after a comment was saved, the roulette type ("attendance"
 * while more chances remain, else "") after completeButton, and "" after closeButton.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.RouletteCommentResponse
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogRouletteResultBinding

@AndroidEntryPoint
class RouletteResultDialog :
    Hilt_RouletteResultDialog<DialogRouletteResultBinding, RouletteResultDialogViewModel>() {
    override val viewModel: RouletteResultDialogViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    override val layout: Int = R.layout.dialog_roulette_result
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f

    private var onNext: ((String) -> Unit)? = null

    private val rouletteType get() = arguments?.getString("rouletteType") ?: ""
    private val rank get() = arguments?.getInt("rank") ?: 0
    private val amount get() = arguments?.getInt("amount") ?: 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.activityViewModel = activityViewModel
        val isWinner = rank in 1..WINNER_RANK
        binding.resultTitleTextView.text = getString(R.string.roulette_result_title, String.format("%,d", amount))
        binding.resultBodyTextView.text = getString(
            when {
                isWinner -> R.string.roulette_result_body_1
                rouletteType == "attendance" -> R.string.roulette_result_body_2
                else -> R.string.roulette_result_body_3
            }
        )
        binding.winnerLayout.visibility = if (isWinner) View.VISIBLE else View.GONE
        binding.winnerButton.visibility = if (isWinner) View.VISIBLE else View.GONE
        binding.winnerPriceTitleTextView.text = getString(R.string.winner_message_price_title, String.format("%,d", amount))
        binding.completeTextView.text = getString(
            if (rouletteType == "attendance") R.string.roulette_more_chance_text else R.string.common_ok
        )
        binding.errorTextView.visibility = View.GONE
        binding.winnerButton.isEnabled = false
        binding.winnerButton.alpha = .2f
        onClick()
    }

    override fun addObserver() = with(viewModel) {
        winnerMessageResponse.observe(viewLifecycleOwner, ::onWinnerMessageSuccess)
        winnerMessageOnError.observe(viewLifecycleOwner, ::onWinnerMessageError)
        winnerMessageOnException.observe(viewLifecycleOwner, ::onMessageReceived)
    }

    /** Back presses do nothing; a button closes the dialog. */
    override fun onBackPressed() = Unit

    private fun onClick() {
        binding.messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val messageLength = s.toString().length
                binding.lengthTextView.text = String.format("(%d/25)", messageLength)
                binding.winnerButton.isEnabled = messageLength >= 5
                binding.winnerButton.alpha = if (messageLength >= 5) 1f else .2f
            }
        })
        binding.winnerButton.setOnClickListener {
            val rouletteId = activityViewModel.rouletteTryResponse.value?.data?.rouletteId ?: ""
            viewModel.putWinnerMessage(rouletteId, binding.messageEditText.text.toString())
        }
        binding.closeButton.setOnClickListener {
            onNext?.invoke("")
            dismissAllowingStateLoss()
        }
        binding.completeButton.setOnClickListener {
            onNext?.invoke(rouletteType)
            dismissAllowingStateLoss()
        }
    }

    private fun onWinnerMessageSuccess(response: RouletteCommentResponse) {
        Toast.makeText(requireContext(), R.string.winner_message_complete_text, Toast.LENGTH_SHORT).show()
        onNext?.invoke("comment")
        dismissAllowingStateLoss()
    }

    // A 400 shows the inline error and keeps the dialog open for editing; other codes only toast.
    private fun onWinnerMessageError(errorCode: Int) {
        if (errorCode == 400) {
            binding.errorTextView.visibility = View.VISIBLE
        } else {
            Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onMessageReceived(message: String) {
        Toast.makeText(requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
    }

    fun setCallback(callback: (String) -> Unit) {
        onNext = callback
    }

    companion object {
        /** Ranks up to this one enter the winners list and may leave a comment. */
        const val WINNER_RANK = 2

        fun newInstance(rouletteType: String, rank: Int, amount: Int) = RouletteResultDialog().apply {
            arguments = Bundle().apply {
                putString("rouletteType", rouletteType)
                putInt("rank", rank)
                putInt("amount", amount)
            }
        }
    }
}
