/*
 * Bottom-sheet dialog that offers two choices and picks its title and body text from one of two
 * string pairs, depending on UtilManager.isExchangeDay(). The host registers a callback with
 * setCallback before showing it. Each button logs a Mixpanel tap event, passes "exchange" or "day"
 * to that callback and dismisses the dialog. The callback is cleared in onDestroyView, so the
 * dialog holds no reference to the host's lambda once its view is gone.
 */
package kr.pelnolia.moneypig.ui.exchange.dialog

import android.os.Bundle

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogExchangeDayBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class ExchangeDayDialog :
    Hilt_ExchangeDayDialog<
        DialogExchangeDayBinding,
        ExchangeDayDialogViewModel,
    >() {
    override val viewModel: ExchangeDayDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_exchange_day
    override var dialogWidthScale: Float = 0f

    override fun addObserver() {
    }

    override fun onBackPressed() {
    }

    private var onNext: ((key: String) -> Unit)? = null

    /**
     * Returns the dialog itself so the call can be chained with showing it.
     */
    fun setCallback(callback: (key: String) -> Unit): ExchangeDayDialog {
        this.onNext = callback
        return this
    }

    private fun initData() {
        if (UtilManager.isExchangeDay()) {
            binding.titleTextView.setText(R.string.exchange_today_dialog_title)
            binding.bodyTextView.setText(R.string.exchange_today_dialog_body)
        } else {
            binding.titleTextView.setText(R.string.exchange_day_dialog_title)
            binding.bodyTextView.setText(R.string.exchange_day_dialog_body)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()

        binding.moreButton.setOnClickListener {
            MixpanelManger.tap_withdrawday_later()

            // The safe call means that with no callback set, the button still dismisses the dialog
            // without reporting a choice.
            onNext?.invoke("day")
            dismiss()
        }

        binding.exchangeButton.setOnClickListener {
            MixpanelManger.tap_withdrawday_now()

            onNext?.invoke("exchange")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onNext = null
    }
}
