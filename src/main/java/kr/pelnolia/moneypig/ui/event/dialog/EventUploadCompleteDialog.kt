/*
 * Shows a dialog after an event upload completes, with a close button and a button that opens an
 * external community chat link. initView wires both click listeners, and each button ends by
 * dismissing the dialog. The layout, width scale and dismissal flags are handed to the base dialog
 * class.
 */
package kr.pelnolia.moneypig.ui.event.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogEventUploadCompleteBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.ui.event.EventActivityViewModel

@AndroidEntryPoint
class EventUploadCompleteDialog :
    Hilt_EventUploadCompleteDialog<DialogEventUploadCompleteBinding, EventUploadCompleteDialogViewModel>() {
    override val layout: Int
        get() = R.layout.dialog_event_upload_complete
    /**
     * Activity-scoped, so this is the same instance the host activity holds.
     */
    val activityViewModel: EventActivityViewModel by activityViewModels()
    override val viewModel: EventUploadCompleteDialogViewModel by viewModels()

    override var touchOutSideToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0.85f
    override var backPressToDismiss: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initData()
        onClick()
    }

    /**
     * Left empty, so a back press does nothing here.
     */
    override fun onBackPressed() {
    }

    override fun addObserver() {
    }

    private fun onClick() {
        binding.closeButton.setOnClickListener {
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.chatButton.setOnClickListener {
            MixpanelManger.tap_event_chuseok_community()
            // If no installed app can handle the link, ActivityNotFoundException is caught and
            // shown as a toast instead of crashing.
            try{
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://openchat.example/o/event-community")))
            }catch (e: ActivityNotFoundException){
                Toast.makeText(context, "링크를 열 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
            // Runs whether or not the link opened.
            dismissAllowingStateLoss()
        }
    }


    private fun initData() {

    }

    private var onNext:(()->Unit)? = null

    fun setCallback(callback:()->Unit){
        onNext = callback
    }

    companion object{
        fun newInstance() = EventUploadCompleteDialog()
    }

}
