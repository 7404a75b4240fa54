/*
 * Shows a comment dialog that plays a confetti animation and is set not to close on an outside
 * touch or a back press, leaving its two buttons to close it. The close button just dismisses and
 * drops the input. The complete button vibrates when the host is MainActivity, logs the trimmed
 * message through MixpanelManger, marks the step comment as done in PrefManager, runs the callback
 * passed to setCallback and then dismisses.
 */
package kr.pelnolia.moneypig.ui.step.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.moneypig.MainActivity
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogStepCommentBinding
import kr.pelnolia.moneypig.manager.MixpanelManger
import kr.pelnolia.moneypig.manager.PrefManager

@AndroidEntryPoint
class StepCommentDialog :
    Hilt_StepCommentDialog<DialogStepCommentBinding, StepCommentDialogViewModel>() {
    /**
     * Stays null unless setCallback runs before the complete tap; in that case completing only
     * records the comment and dismisses.
     */
    private var onNext: (() -> kotlin.Unit?)? = null

    override var dialogWidthScale = 1.0f
    override var touchOutSideToDismiss = false
    override var backPressToDismiss = false

    override fun addObserver() {
    }


    fun setCallback(callback: () -> kotlin.Unit?) {
        onNext = callback
    }

    private fun onClick() = with(binding) {
        closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        completeButton.setOnClickListener {
            (activity as? MainActivity)?.playVibration()
            val nickname = binding.messageEditText.text.toString().trim()
            MixpanelManger.tap_pedometer_preorder_comment(nickname)
            // The flag is written before the callback runs, so the callback already sees it set.
            PrefManager.stepCommentComplete = true
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The composition loads asynchronously; the listener plays it once ready, while onClick
        // wires the buttons without waiting.
        LottieCompositionFactory.fromRawRes(
            requireContext(),
            R.raw.moneypig_rainbow_confetti
        ).addListener { composition ->
            binding.confettiLottieView1.setComposition(composition)
            binding.confettiLottieView1.playAnimation()
        }
        onClick()
    }

    override fun onBackPressed() {
    }


    override val viewModel: StepCommentDialogViewModel by viewModels()

    override val layout = R.layout.dialog_step_comment

    companion object {
        fun newInstance(): StepCommentDialog {
            return StepCommentDialog()
        }
    }
}
