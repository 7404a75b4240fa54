/*
 * Shows a two-button confirmation dialog that reports the user's choice as a string to a callback
 * set by the caller. Callers chain setCallback before showing; each button sends its choice and
 * then dismisses, while back press dismisses without calling back.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogCashDrawCheckBinding
import kr.pelnolia.moneypig.ui.cash_draw.CashDrawActivityViewModel

@AndroidEntryPoint
class CashDrawCheckDialog : Hilt_CashDrawCheckDialog<DialogCashDrawCheckBinding, CashDrawCheckDialogViewModel>() {
    override val layout = R.layout.dialog_cash_draw_check
    override val viewModel: CashDrawCheckDialogViewModel by viewModels()
    private val activityViewModel: CashDrawActivityViewModel by activityViewModels()

    override var dialogWidthScale = 0f

    /**
     * Stays null until setCallback runs; the safe call lets the buttons still dismiss when no
     * callback was set.
     */
    private var onNext: ((String) -> Unit)? = null

    private fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    override fun addObserver() {

    }

    private fun onClick() {
        binding.returnButton.setOnClickListener {
            onNext?.invoke("return")
            dismiss()
        }
        binding.continueButton.setOnClickListener {
            onNext?.invoke("continue")
            dismiss()
        }
    }

    override fun onBackPressed() {
        dismiss()
    }

    /**
     * Returns this so the call can be chained between construction and show.
     */
    fun setCallback(callback: (String) -> Unit): CashDrawCheckDialog {
        this.onNext = callback
        return this
    }
}
