/*
 * Shows what one roulette spin awarded. Ranks 1 and 2 are winners: they may leave a short comment
 * for the winners list through RouletteCommentUseCase (winnerButton), the others see the result
 * with a button that offers another spin while chances remain. Whatever closes the dialog reports
 * it through setCallback: "comment" after a comment was saved, the roulette type ("attendance"
 * while more chances remain, else "") after completeButton, and "" after closeButton. While the
 * roulette's ad loads, loadingButton stands for completeButton and a tap on it only says so. The
 * buttons and the comment's results go through the hubs RouletteResultDialogClickListener and
 * RouletteResultDialogCallback to the companion's static handlers.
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
import kr.pelnolia.moneypig.ui.roulette.RouletteObserver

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

    @Suppress("UNCHECKED_CAST")
    override fun addObserver() {
        // In the order of RouletteResultDialogCallback's kinds.
        listOf(viewModel.winnerMessageResponse, viewModel.winnerMessageOnError, viewModel.winnerMessageOnException)
            .forEachIndexed { kind, event ->
                event.observe(viewLifecycleOwner, RouletteObserver(RouletteResultDialogCallback(this, kind) as (Any?) -> Unit))
            }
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
        binding.errorTextView.text = getString(R.string.winner_message_error_text)
        binding.winnerButton.setOnClickListener(RouletteResultDialogClickListener(this, 0))
        binding.closeButton.setOnClickListener(RouletteResultDialogClickListener(this, 1))
        binding.completeButton.setOnClickListener(RouletteResultDialogClickListener(this, 2))
        binding.loadingButton.setOnClickListener(RouletteResultDialogClickListener(this, 2))
    }

    fun setCallback(callback: (String) -> Unit) {
        onNext = callback
    }

    companion object {
        /** Ranks up to this one enter the winners list and may leave a comment. */
        const val WINNER_RANK = 2

        @JvmStatic
        fun onWinnerButtonClick(dialog: RouletteResultDialog, view: View) = with(dialog) {
            val rouletteId = activityViewModel.rouletteTryResponse.value?.data?.rouletteId ?: ""
            viewModel.putWinnerMessage(rouletteId, binding.messageEditText.text.toString())
        }

        @JvmStatic
        fun onCloseButtonClick(dialog: RouletteResultDialog, view: View) {
            dialog.onNext?.invoke("")
            dialog.dismissAllowingStateLoss()
        }

        /** Done, or another spin; while the roulette's ad still loads the user is only told so. */
        @JvmStatic
        fun onCompleteButtonClick(dialog: RouletteResultDialog, view: View) {
            if (dialog.activityViewModel.isRouletteAdLoading.value == true) {
                Toast.makeText(dialog.requireContext(), R.string.fortune_ad_loading_toast, Toast.LENGTH_SHORT).show()
                return
            }
            dialog.onNext?.invoke(dialog.rouletteType)
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onWinnerMessageSuccess(dialog: RouletteResultDialog, response: RouletteCommentResponse): Any {
            Toast.makeText(dialog.requireContext(), R.string.winner_message_complete_text, Toast.LENGTH_SHORT).show()
            dialog.onNext?.invoke("comment")
            return dialog.dismissAllowingStateLoss()
        }

        /**
         * The comment was refused (its HTTP status): a 400 shows the inline error and keeps the
         * dialog open for editing; other codes only toast.
         */
        @JvmStatic
        fun onCountChanged(dialog: RouletteResultDialog, errorCode: Int): Any {
            if (errorCode == 400) {
                dialog.binding.errorTextView.visibility = View.VISIBLE
            } else {
                Toast.makeText(dialog.requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()
            }
            return Unit
        }

        /** The comment could not be sent. */
        @JvmStatic
        fun onMessageReceived(dialog: RouletteResultDialog, message: String?): Any =
            Toast.makeText(dialog.requireContext(), R.string.network_error_text, Toast.LENGTH_SHORT).show()

        fun newInstance(rouletteType: String, rank: Int, amount: Int) = RouletteResultDialog().apply {
            arguments = Bundle().apply {
                putString("rouletteType", rouletteType)
                putInt("rank", rank)
                putInt("amount", amount)
            }
        }
    }
}
