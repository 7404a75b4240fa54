/*
 * Shows an information dialog with outside-touch and back-press dismissal turned off. Its message
 * text is built from two string resources. The close button only dismisses the dialog. The
 * exchange button first runs the callback set through setCallback and then dismisses.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogIdInfoBinding
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class IdInfoDialog :
    Hilt_IdInfoDialog<DialogIdInfoBinding, IdInfoDialogViewModel>() {

    companion object {
        fun newInstance() =
            IdInfoDialog()
    }

    override val layout: Int = R.layout.dialog_id_info
    override val viewModel: IdInfoDialogViewModel by viewModels()

    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false

    /**
     * This is null until setCallback runs. It is not kept in the Bundle, so a recreated dialog
     * starts with null, and the exchange button then only dismisses.
     */
    private var onNext: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.messageTextView.text = UtilManager.setBoldSpan(getString(R.string.resident_number_info_body),getString(R.string.resident_number_info_body_bold))

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.exchangeButton.setOnClickListener {
            // The callback runs before dismissal, while the dialog is still attached.
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun addObserver() {

    }

    override fun onBackPressed() {

    }

    fun setCallback(callback: () -> Unit) {
        onNext = callback
    }
}
