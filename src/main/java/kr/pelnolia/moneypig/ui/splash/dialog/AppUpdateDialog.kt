/*
 * Shows an app update notice that cannot be closed by tapping outside it or by pressing back, so
 * the OK button is its only exit. newInstance stores the forceUpdate flag in the fragment
 * arguments under the key forceUpdate.
 */
package kr.pelnolia.moneypig.ui.splash.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogAppUpdateBinding

@AndroidEntryPoint
class AppUpdateDialog : Hilt_AppUpdateDialog<DialogAppUpdateBinding, AppUpdateDialogViewModel>() {

    override val viewModel: AppUpdateDialogViewModel by viewModels()
    override val layout: Int = R.layout.dialog_app_update
    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    var forceUpdate = false

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    override fun onBackPressed() {

    }

    override fun addObserver() {

    }


    private fun onClick() {
        binding.okButton.setOnClickListener {
            dismiss()
            // Besides closing the dialog, this finishes the host activity and the activities below
            // it in its task that share its affinity.
            activity?.finishAffinity()
        }
    }

    private fun initData(){
    }

    companion object {
        fun newInstance(forceUpdate: Boolean): AppUpdateDialog {
            val bundle = Bundle()
            bundle.putBoolean("forceUpdate", forceUpdate)
            val fragment = AppUpdateDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
