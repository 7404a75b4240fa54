/*
 * A bottom sheet that lists banks through BankAdapter and returns the chosen one through a
 * callback. newInstance stores the current bank in the arguments. initView builds the adapter
 * once, marks that bank as selected and then loads the fixed list. A tap runs the callback
 * registered with setOnBankSelected and closes the sheet. The callback is held only in a field, so
 * it must be set on each instance before the sheet is shown.
 */
package kr.pelnolia.moneypig.ui.cash_draw.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.BottomSheetBankBinding
import kr.pelnolia.moneypig.ui.cash_draw.adapter.BankAdapter

@AndroidEntryPoint
class BankBottomSheet : Hilt_BankBottomSheet<BottomSheetBankBinding, BankBottomSheetViewModel>() {

    override val viewModel: BankBottomSheetViewModel by viewModels()

    override val layout: Int = R.layout.bottom_sheet_bank

    private var bankAdapter: BankAdapter? = null

    private var onSelect: ((String) -> Unit)? = null

    override fun addObserver() { }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
    }

    /**
     * The back key only closes the sheet, and no bank is reported.
     */
    override fun onBackPressed() {
        dismiss()
    }

    private fun initAdapter() {
        // Reusing the adapter when the view is rebuilt keeps its current selection and its click
        // handler.
        if (bankAdapter == null) {
            bankAdapter = BankAdapter {
                // If no callback was registered, nothing is reported, but the sheet still closes.
                onSelect?.invoke(it)
                dismiss()
            }
        }

        binding.bankRecyclerView.adapter = bankAdapter
        // This is set before initList, so the redraw that initList triggers already highlights the
        // stored bank. A missing argument gives an empty string.
        bankAdapter?.selectedBank = arguments?.getString(EXTRA_BANK) ?: ""
        bankAdapter?.initList(
            listOf(
            "농협",
            "국민",
            "신한",
            "우리",
            "하나",
            "IBK기업",
            "카카오뱅크",
            "토스뱅크",
            "케이뱅크",
            "부산",
            "경남",
            "iM뱅크(대구)",
            "광주",
            "전북",
            "제주",
            "새마을금고",
            "우체국",
            "수협",
            "신협",
            "씨티",
            "SC제일은행"
            )
        )
    }

    /**
     * This returns the sheet itself, so it can be chained after newInstance(bank) before the sheet
     * is shown.
     */
    fun setOnBankSelected(callback: (String) -> Unit): BankBottomSheet {
        this.onSelect = callback
        return this
    }

    companion object {

        fun newInstance(bank: String): BankBottomSheet {
            val args = Bundle()

            args.putString(EXTRA_BANK, bank)

            val fragment = BankBottomSheet()
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_BANK = "bank"
    }

}
