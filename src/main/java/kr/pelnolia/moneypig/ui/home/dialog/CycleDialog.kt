/*
 * A one-button notice shown after a cycle-count milestone. The newInstance factory puts a type
 * string into the fragment arguments. initView then reads that string back in initData to choose
 * the title and the bolded message text, and onClick wires the OK button to dismiss. Because the
 * type lives in the arguments, the choice survives when the fragment is recreated.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogCycleBinding
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class CycleDialog : Hilt_CycleDialog<DialogCycleBinding, AppReviewDialogViewModel>() {
    override val layout: Int = R.layout.dialog_cycle
    override val viewModel: AppReviewDialogViewModel by viewModels()
    override var backPressToDismiss: Boolean = false
    override var touchOutSideToDismiss: Boolean = false

    companion object {
        /** The OK button's click (ClickDispatcher kind 1). */
        @JvmStatic
        fun onOkClick(dialog: CycleDialog, view: View) {
            // dismissAllowingStateLoss is used so the tap cannot throw once state has been saved.
            dialog.dismissAllowingStateLoss()
        }

        /**
         * Callers must pass "cycle_50" or "cycle_100" for any text to be set. Every other value
         * leaves the layout's own text as it is.
         */
        fun newInstance(type: String): CycleDialog {
            return CycleDialog().apply {
                arguments = Bundle().apply {
                    putString("type", type)
                }
            }
        }
    }

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    /**
     * Left empty, so this dialog's own back handling does nothing and the OK button is its dismiss
     * path.
     */
    override fun onBackPressed() {

    }

    private fun initData() {
        val type = arguments?.getString("type")
        // For "cycle_50", three bold phrases are bolded inside the _50 body. For "cycle_100", the
        // _200 title and body resources are used with only the first bold phrase.
        if (type == "cycle_50") {
            binding.titleTextView.text = getString(R.string.after_cycle_count_title_50)
            binding.messageTextView.text = UtilManager.setBoldSpan(
                getString(R.string.after_cycle_count_body_50),
                getString(R.string.after_cycle_count_bold_text_1),
                getString(R.string.after_cycle_count_bold_text_2),
                getString(R.string.after_cycle_count_bold_text_3),
            )
        } else if (type == "cycle_100") {
            binding.titleTextView.text = getString(R.string.after_cycle_count_title_200)
            binding.messageTextView.text = UtilManager.setBoldSpan(
                getString(R.string.after_cycle_count_body_200),
                getString(R.string.after_cycle_count_bold_text_1)
            )
        }
    }

    private fun onClick() {
        binding.okButton.setOnClickListener(ClickDispatcher(this, 1))
    }
}
