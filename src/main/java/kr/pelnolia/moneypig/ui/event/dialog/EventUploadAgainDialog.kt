/*
 * Shows a dialog with cancel and upload buttons, and either button closes it through
 * dismissAllowingStateLoss. initView wires the buttons. setCallback stores the action that the
 * upload button runs before closing, so the host should set it before the user can tap.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogEventUploadAgainBinding
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel

@AndroidEntryPoint
class EventUploadAgainDialog :
    Hilt_EventUploadAgainDialog<DialogEventUploadAgainBinding, EventUploadAgainDialogViewModel>() {

    companion object {
        fun newInstance(): EventUploadAgainDialog {
            return EventUploadAgainDialog()
        }
    }

    val activityViewModel: EventActivityViewModel by activityViewModels()

    override val viewModel: EventUploadAgainDialogViewModel by viewModels()
    override var backPressToDismiss: Boolean = false
    override val layout: Int = R.layout.dialog_event_upload_again
    override var touchOutSideToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0.85f

    /**
     * Null until setCallback runs; while it is null, the upload button only dismisses the dialog.
     */
    private var onNext: (() -> Unit)? = null

    private fun onClick() {
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.uploadButton.setOnClickListener {
            // Runs the callback before dismissing, so the host's action fires while the dialog is
            // still attached.
            onNext?.invoke()
            dismissAllowingStateLoss()
        }

    }

    override fun addObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        onClick()
    }

    fun setCallback(callback: () -> Unit) {
        onNext = callback
    }

    /**
     * Empty body, so a back press that reaches here never closes the dialog.
     */
    override fun onBackPressed() {
    }
}
