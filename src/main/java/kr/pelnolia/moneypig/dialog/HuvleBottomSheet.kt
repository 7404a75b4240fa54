/*
 * Bottom sheet that offers the Huvle notification-bar option. OK reports "on" (the host then asks
 * for the notification permissions) and the off button reports "off" (the host opens the settings
 * screen); either closes the sheet. The picture follows the dark/light mode. The callback is held
 * only in a field, so it must be set on each instance before the sheet is shown.
 */
package kr.pelnolia.moneypig.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseBottomSheetFragment
import kr.pelnolia.moneypig.databinding.BottomSheetHuvleBinding

class HuvleBottomSheet : BaseBottomSheetFragment<BottomSheetHuvleBinding, HuvleBottomSheetViewModel>() {

    companion object {
        fun newInstance() = HuvleBottomSheet()
    }

    override val viewModel: HuvleBottomSheetViewModel by viewModels()
    override val layout: Int = R.layout.bottom_sheet_huvle

    private var onNext: ((type: String) -> Unit)? = null

    fun setCallback(callback: (type: String) -> Unit) {
        onNext = callback
    }

    override fun addObserver() { }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageView.setImageResource(if (isDarkMode()) R.drawable.img_huvle_bottom_dark else R.drawable.img_huvle_bottom_light)
        binding.okButton.setOnClickListener {
            dismissAllowingStateLoss()
            onNext?.invoke("on")
        }
        binding.offButton.setOnClickListener {
            dismissAllowingStateLoss()
            onNext?.invoke("off")
        }
    }

    override fun onBackPressed() {
        dismissAllowingStateLoss()
    }
}
