/*
 * Displays a ticket result image picked by isDarkMode, with a close button, inside a BaseDialog
 * bound to R.layout.dialog_ticket; the close button calls onBackPressed, so tapping it and
 * pressing back end in the same dismissal.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogTicketBinding

@AndroidEntryPoint
class TicketDialog : Hilt_TicketDialog<DialogTicketBinding, TicketDialogViewModel>() {

    override var dialogWidthScale: Float = 0f

    /*
     * ----------------------------------------------------------------------------
     *  Data Binding
     * ----------------------------------------------------------------------------
     */

    override val layout: Int = R.layout.dialog_ticket

    override val viewModel: TicketDialogViewModel by viewModels()

    /*
     * ----------------------------------------------------------------------------
     *  Functions
     * ----------------------------------------------------------------------------
     */

    override fun initView(savedInstanceState: Bundle?) {
        binding.resultImageView.setImageResource(if (isDarkMode()) R.drawable.img_money_ticket_result_dark else R.drawable.img_money_ticket_result)
        binding.closeButton.setOnClickListener { onBackPressed() }
    }

    override fun addObserver() {
    }

    override fun onBackPressed() {
        // Allowing state loss lets the dismiss go through even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance() = TicketDialog()
    }
}
