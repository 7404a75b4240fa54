/*
 * The attendance campaign page: the campaign info with its guide message behind a tooltip cover,
 * the image above the calendar, the calendar of attended days, the attend button and the notice.
 * A tap on the attend button goes to the action listener.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class AttendanceCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this FrameLayout.
     */
    private val binding = BstAttendanceCampaignViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This field is filled only by the inject call in renderView, so reading it before the first
     * render throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(
        component: AttendanceCampaignComponent,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener,
    ) {
        // Injection must come before the image load below, which uses imageLoader; it runs again
        // on every render.
        BuzzBooster.buzzBoosterComponent.inject(this)
        binding.campaignInfoView.renderView(component.campaignInfo, true)
        val imageUrl = component.centerImageUrl
        // A null URL hides the image and skips loading it. VISIBLE is set explicitly in the other
        // branch so that a view re-rendered with a URL after a null shows the image again.
        if (imageUrl == null) {
            binding.centerImageView.visibility = View.GONE
        } else {
            binding.centerImageView.visibility = View.VISIBLE
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageUrl)
        }
        binding.calendarView.renderView(component.calendar, brandColorTheme)
        // The action view gets its own current layoutParams back because its renderView calls
        // setLayoutParams with whatever it receives.
        binding.campaignActionView.renderView(component.action, binding.campaignActionView.layoutParams, brandColorTheme, actionListener)
        val notice = component.notice
        // The notice follows the same rule as the image: it is hidden when null and made visible
        // again otherwise.
        if (notice == null) {
            binding.noticeView.visibility = View.GONE
        } else {
            binding.noticeView.visibility = View.VISIBLE
            binding.noticeView.renderView(notice)
        }
    }
}
