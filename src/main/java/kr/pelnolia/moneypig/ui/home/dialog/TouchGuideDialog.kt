/*
 * Shows a dialog that plays the touch_guide drawable through Glide and waits for the user to tap
 * next, which fires an optional callback and closes the dialog. The outside-touch, back-press and
 * width-scale settings override the base class's and start as false, false and 0f.
 */
package kr.pelnolia.moneypig.ui.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogTouchGuideBinding

@AndroidEntryPoint
class TouchGuideDialog : Hilt_TouchGuideDialog<DialogTouchGuideBinding, TouchGuideDialogViewModel>() {

    override val viewModel: TouchGuideDialogViewModel by viewModels()
    override val layout: Int get() = R.layout.dialog_touch_guide

    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    /**
     * Starts at 0f, which keeps the layout's own width.
     */
    override var dialogWidthScale: Float = 0f
    private var onNext: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)) {
        this.onNext = callback
    }

    companion object {
        fun newInstance(): TouchGuideDialog {
            val instance = TouchGuideDialog()
            return instance
        }

        /**
         * The next button's click (ClickDispatcher kind 2). dismissAllowingStateLoss closes the
         * dialog even after the host's state is saved, where plain dismiss would throw. The
         * callback runs first.
         */
        @JvmStatic
        fun onNextButtonClick(dialog: TouchGuideDialog, view: View) {
            dialog.onNext?.invoke()
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Glide.with(requireContext())
            .load(R.drawable.touch_guide)
            .into(binding.gifImageView)
        binding.nextButton.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun addObserver() {}


    /**
     * Left empty, so this override takes no action on back press.
     */
    override fun onBackPressed() {
    }
}
