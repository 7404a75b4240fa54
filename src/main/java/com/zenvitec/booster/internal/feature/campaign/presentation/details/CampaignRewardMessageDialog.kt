/*
 * Shows a full-width reward message dialog with a title, a description and a confirm button,
 * colored with a given color, and records a show event. The brand-theme overload looks up the
 * theme's primary color and passes it to showWithContent. showWithContent shows the window first,
 * and only then sizes it and sets the content. Closing through either button or by cancelling
 * removes the window, and that is when the optional listener is told.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignRewardMessageDialog(context: Context): Dialog(context){

    /**
     * Optional; when it is null, the detach notification is simply skipped.
     */
    var listener:CampaignRewardMessageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping outside or pressing back also cancels the dialog, which ends in the same detach
        // callback as the buttons.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // The window background is transparent, so only the inflated layout's own background is
        // visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

    }
    /**
     * The listener is called before the superclass handles the detach.
     */
    override fun onDetachedFromWindow() {
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun show(campaignRewardMessage: CampaignRewardMessage,brandColorTheme: BrandColorTheme){
        showWithContent(
            campaignRewardMessage,
            brandColorTheme.getPrimaryColor(context)
        )
    }
    fun showWithContent(campaignRewardMessage: CampaignRewardMessage,@ColorInt backgroundColor:Int){
        // super.show() runs first so that onCreate has set up the window before its attributes are
        // copied and the width is widened to MATCH_PARENT; the content is inflated and set only
        // after that.
        super.show()
        val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(this.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.attributes = layoutParams

        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            titleTextView.text = campaignRewardMessage.title
            descriptionTextView.text = campaignRewardMessage.description
            confirmButton.text = campaignRewardMessage.buttonText

            // The same color is used for the title text and the confirm button's background tint.
            titleTextView.setTextColor(
                backgroundColor
            )
            ViewUtil.changeBackgroundTint(confirmButton,backgroundColor)

            closeImageView.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                dismiss()
            }
            // Tracked on every call, right after the content is bound.
            UserEventTracker.track(
                UserEventType.REWARD_POP_UP_SHOW
            )
        }
    }

    interface CampaignRewardMessageDialogListener{
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }

}
