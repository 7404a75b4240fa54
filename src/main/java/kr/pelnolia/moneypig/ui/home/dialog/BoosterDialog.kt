/*
 * A progress dialog that shows how far a new user has come toward ten cycles. It reads the count
 * from PrefManager once, in initView. The close button and the back key both go through
 * onBackPressed, so both close the dialog the same way.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogBoosterBinding
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class BoosterDialog :
    Hilt_BoosterDialog<DialogBoosterBinding, BoosterDialogViewModel>() {
    override val layout: Int = R.layout.dialog_booster
    override val viewModel: BoosterDialogViewModel by viewModels()
    override var backPressToDismiss: Boolean = false
    override var touchOutSideToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f

    companion object {
        fun newInstance() = BoosterDialog()

        /** The close button's click (ClickDispatcher kind 0). */
        @JvmStatic
        fun onCloseClick(dialog: BoosterDialog, view: View) = dialog.onBackPressed()
    }

    override fun addObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 0))

        // The bar spans 0 to 10, so a stored newUserCycleCount of 4 shows as four tenths filled.
        // The value is read once and does not refresh while the dialog is open.
        binding.boosterProgress.max = 10F
        binding.boosterProgress.progress = PrefManager.newUserCycleCount
    }

    /**
     * dismissAllowingStateLoss does not throw when the fragment state has already been saved.
     */
    override fun onBackPressed() {
        dismissAllowingStateLoss()
    }
}
