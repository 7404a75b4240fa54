/*
 * Shows an app-open popup image and tells the caller whether the user tapped the image or closed
 * it. The image URL is read from the activity-scoped view model when the view is built. Each tap
 * logs a Mixpanel event, passes true for the image or false for close to the callback, then
 * dismisses. Back presses and outside touches do not dismiss it, so only the two taps close it.
 */
package kr.pelnolia.moneypig.ui.common

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kr.pelnolia.domain.model.api.AppOpenPopupData
import kr.pelnolia.moneypig.MainActivityViewModel
import kr.pelnolia.moneypig.R
import kr.pelnolia.moneypig.databinding.DialogAppOpenBinding
import kr.pelnolia.moneypig.manager.MixpanelManger

@AndroidEntryPoint
class AppOpenDialog : Hilt_AppOpenDialog<DialogAppOpenBinding, AppOpenDialogViewModel>() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    override val viewModel: AppOpenDialogViewModel by viewModels()

    override var backPressToDismiss: Boolean = false

    override var touchOutSideToDismiss: Boolean = false

    override val layout: Int = R.layout.dialog_app_open

    /**
     * A plain field that is not saved to the bundle, so it is null after the dialog is recreated
     * until setCallback runs again.
     */
    private var onNext: ((Boolean) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Read once, so later changes to appOpenData do not update the shown image.
        val popupData: AppOpenPopupData? = activityViewModel.appOpenData.value

        Glide.with(requireContext()).load(popupData?.imageUrl).into(binding.dialogImageView)
        binding.closeButton.setOnClickListener {
            MixpanelManger.tap_main_popup_x()
            onNext?.invoke(false)
            // Allows dismissal even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.dialogImageView.setOnClickListener {
            MixpanelManger.tap_main_popup()
            onNext?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    override fun addObserver() {

    }

    fun setCallback(callback: (Boolean) -> Unit) {
        onNext = callback
    }

    override fun onBackPressed() {
    }

    companion object {
        fun newInstance(): AppOpenDialog {
            return AppOpenDialog()
        }
    }
}
