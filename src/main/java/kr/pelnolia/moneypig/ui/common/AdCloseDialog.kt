/*
 * Shows a dialog that plays a Lottie animation from a raw resource next to styled body text. After
 * three seconds it runs the registered callback and dismisses itself, with no user action needed.
 * The timer runs in lifecycleScope, and its job is kept so that onDestroy can cancel it.
 * setCallback must be called before the delay ends for the callback to run.
 */
package kr.pelnolia.moneypig.ui.common

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogAdCloseBinding
import kr.pelnolia.moneypig.util.UtilManager

@AndroidEntryPoint
class AdCloseDialog :
    Hilt_AdCloseDialog<DialogAdCloseBinding, AdCloseDialogViewModel>() {

    companion object {
        fun newInstance() =
            AdCloseDialog()
    }

    override val layout: Int = R.layout.dialog_ad_close
    override val viewModel: AdCloseDialogViewModel by viewModels()

    override var touchOutSideToDismiss: Boolean = false
    override var backPressToDismiss: Boolean = false
    override var dialogWidthScale: Float = 0f

    private var onNext: (() -> Unit)? = null
    /**
     * Handle to the auto-dismiss timer, kept so that onDestroy can stop it early.
     */
    private var dismissJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The composition loads asynchronously, and the listener sets and starts the animation
        // once it is ready.
        LottieCompositionFactory.fromRawRes(context, R.raw.before_ad).addListener {
            binding.beforeAdLottieView.setComposition(it)
            binding.beforeAdLottieView.playAnimation()
        }

        binding.bodyTextView.text = UtilManager.setBoldSpan(
            getString(R.string.ad_close_info_text),
            getString(R.string.ad_close_info_text_bold)
        )

        // Run the callback and close the dialog automatically after 3 seconds
        dismissJob = lifecycleScope.launch(Dispatchers.Main) {
            delay(3000L)
            onNext?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun addObserver() {

    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        
        // Cancelling stops the pending callback and dismissal if the dialog is destroyed before
        // the 3000 ms have passed.
        dismissJob?.cancel()
        dismissJob = null
    }

    fun setCallback(callback: () -> Unit) {
        onNext = callback
    }
}
