/*
 * Shows a dialog with two buttons: cancel only closes it, while OK closes it and then runs an
 * optional callback supplied through setCallback. Its view model holds no state, and addObserver
 * and onBackPressed do nothing.
 */
package kr.pelnolia.moneypig.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.base.BaseDialogFragment
import kr.pelnolia.moneypig.databinding.DialogHuvleBinding

class HuvleDialog :
    BaseDialogFragment<DialogHuvleBinding, HuvleDialogViewModel>() {

    companion object {
        fun newInstance() = HuvleDialog()
    }

    private val dialogViewModel: HuvleDialogViewModel by viewModels()

    override val layout: Int
        get() = R.layout.dialog_huvle
    override val viewModel: HuvleDialogViewModel
        get() = dialogViewModel

    override var backPressToDismiss: Boolean = false
    override var touchOutSideToDismiss: Boolean = false

    override fun addObserver() { }

    /**
     * Null until setCallback is called, and while null, OK only closes the dialog. It lives only
     * in this instance and is not written to any saved state.
     */
    private var onNext: (() -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Both handlers close the dialog with dismissAllowingStateLoss, which does not throw if
        // the fragment state has already been saved.
        binding.cancelButton.setOnClickListener(::onCancelClick)
        binding.okButton.setOnClickListener(::onOkClick)
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Closes the dialog, then runs the callback set through [setCallback], if any.
     */
    private fun onOkClick(view: View) {
        dismissAllowingStateLoss()
        onNext?.let {
            it()
        }
    }

    fun setCallback(callback: () -> Unit) {
        onNext = callback
    }

    override fun onBackPressed() {}
}
