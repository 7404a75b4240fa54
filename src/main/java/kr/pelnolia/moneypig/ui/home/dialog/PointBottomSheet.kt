/*
 * Lets the user pick one of two options in a bottom sheet, passes the chosen index to a callback
 * the caller supplies, and then closes. The option listeners write currentSelection and restyle
 * both buttons, and the next button reads it. Selection resets to 0 on attach and on close, so
 * each showing starts on the first option.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.BottomSheetPointBinding
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class PointBottomSheet : Hilt_PointBottomSheet<BottomSheetPointBinding, PointBottomSheetViewModel>() {
    override val viewModel: PointBottomSheetViewModel by viewModels()
    override val layout: Int get() = R.layout.bottom_sheet_point

    // 0: Naver, 1: Cash
    private var currentSelection = 0
    /**
     * Null until setCallback runs. If it is still null when next is tapped, the choice is ignored
     * and the sheet just closes.
     */
    private var onNext: ((index: Int) -> Unit)? = null

    fun setCallback(callback: ((index: Int) -> Unit)) {
        this.onNext = callback
    }

    companion object {
        fun newInstance(): PointBottomSheet {
            val instance = PointBottomSheet()
            return instance
        }
    }

    /**
     * Each option listener gives the tapped button a 2dp dark stroke and the other button a 1dp
     * light stroke, so only the last one tapped looks selected.
     */
    private fun onClick() {
        binding.naverButton.setOnClickListener {
            currentSelection = 0
            binding.naverButton.strokeWidth = UtilManager.dpToPx(2).toInt()
            binding.naverButton.setStrokeColor(requireContext().getColor(R.color.text_gray_80))
            binding.cashButton.strokeWidth = UtilManager.dpToPx(1).toInt()
            binding.cashButton.setStrokeColor(requireContext().getColor(R.color.line_gray_20))
        }
        binding.cashButton.setOnClickListener {
            currentSelection = 1
            binding.cashButton.strokeWidth = UtilManager.dpToPx(2).toInt()
            binding.cashButton.setStrokeColor(requireContext().getColor(R.color.text_gray_80))
            binding.naverButton.strokeWidth = UtilManager.dpToPx(1).toInt()
            binding.naverButton.setStrokeColor(requireContext().getColor(R.color.line_gray_20))
        }
        binding.nextButton.setOnClickListener {
            // The callback runs before onBackPressed resets currentSelection, so it receives the
            // chosen index rather than 0.
            onNext?.invoke(currentSelection)
            onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    override fun addObserver() {}

    override fun onAttach(context: Context) {
        currentSelection = 0
        super.onAttach(context)
    }

    override fun onBackPressed() {
        currentSelection = 0
        dismiss()
    }
}
