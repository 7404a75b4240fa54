/*
 * The second attendance page: the image above the calendar, the calendar, the attend button, the
 * image banners, a share button and the notice. A tap on the attend button goes to the action
 * listener; the share button shares the component's message.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceV2CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is attached to this FrameLayout, so the inflated layout becomes its content.
     */
    private val binding = BstAttendanceCampaignV2ViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set only by the inject call at the start of renderView; it must not be read before the first
     * render.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(
        component: AttendanceV2CampaignComponent,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme,
    ) {
        // Injection has to happen before the centre image is loaded with imageLoader.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // The two ribbon banners and the secret reward are hidden on every render, and nothing in
        // renderView makes them visible again.
        binding.topRibbonBannerLayout.visibility = View.GONE
        binding.bottomRibbonBannerLayout.visibility = View.GONE
        binding.secretReward.visibility = View.GONE
        val imageUrl = component.centerImageUrl
        // When there is no URL, the image is hidden without being loaded; the other branch
        // restores visibility for reused views.
        if (imageUrl == null) {
            binding.centerImageView.visibility = View.GONE
        } else {
            binding.centerImageView.visibility = View.VISIBLE
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageUrl)
        }
        binding.calendarView.renderView(component.calendar, brandColorTheme)
        // The action view's own layoutParams are passed back because CampaignActionView applies
        // whatever params it receives.
        binding.campaignActionView.renderView(component.action, binding.campaignActionView.layoutParams, brandColorTheme, actionListener)
        val imageBanners = component.imageBanners
        // Null banners hide the block. Otherwise the block is shown and, like the action view,
        // handed its current layoutParams.
        if (imageBanners == null) {
            binding.imageBanners.visibility = View.GONE
        } else {
            binding.imageBanners.visibility = View.VISIBLE
            binding.imageBanners.renderView(imageBanners, binding.imageBanners.layoutParams, brandColorTheme)
        }
        val sharing = component.sharingButton
        // No sharing data hides the share button entirely. When data is present, the button takes
        // the component's text and the brand's secondary colour.
        if (sharing == null) {
            binding.shareButton.visibility = View.GONE
        } else {
            binding.shareButton.visibility = View.VISIBLE
            binding.shareButton.text = sharing.text
            binding.shareButton.setBackgroundColor(brandColorTheme.getSecondaryColor(context))
            // The listener captures this render's sharing object and replaces any earlier
            // listener. Each tap records ATTENDANCE_SHARE_BUTTON_CLICK and then passes
            // shareMessage to shareContent as text/plain.
            binding.shareButton.setOnClickListener {
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                shareContent(context, "text/plain", sharing.shareMessage)
            }
        }
        val notice = component.notice
        // A null notice hides the notice view; otherwise it is made visible and rendered.
        if (notice == null) {
            binding.noticeView.visibility = View.GONE
        } else {
            binding.noticeView.visibility = View.VISIBLE
            binding.noticeView.renderView(notice)
        }
    }
}
