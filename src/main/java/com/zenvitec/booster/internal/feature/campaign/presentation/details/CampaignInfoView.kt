/*
 * Renders a campaign's two titles and its guide message, either showing the guide message directly
 * or hiding it behind a tappable cover. The generic ComponentView entry point checks the component
 * type and applies the layout params. It then calls the two-argument renderView with the cover
 * off; callers that want the cover call that method directly with useTooltip true. Tapping the
 * cover reveals the guide message and hides tooltipView, so the init listener and the visibility
 * chosen in renderView together decide what is on screen.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.ResourceIds
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the instance is constructed.
     */
    private val binding = BstCampaignInfoBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Holds the guide message from the last renderView call; it stays null until the first render,
     * and only renderView can change it.
     */
    var guideMessage: String? = null
        private set

    /**
     * Built once per view with its tail at the top and a horizontal bias of 0.3; this class only
     * ever hides it.
     */
    val tooltipView = TooltipView.Builder(context)
        .backgroundColorRes(ResourceIds.color.bst_background_emphasis)
        .textColorRes(ResourceIds.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3f)
        .build()

    /** The binding, guide message and tooltip under the names the click hub (ClickDispatcher kind 9) reads. */
    internal val p get() = binding
    internal val q get() = guideMessage
    internal val r get() = tooltipView

    init {
        // The cover is only made visible by a render with useTooltip true, so this listener only
        // matters in that mode.
        binding.tooltipCoverLayout.setOnClickListener {
            binding.guideMessageTextView.isVisible = true
            tooltipView.hide()
        }
    }

    override fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ComponentView.ActionListener?) {
        if (component is CampaignInfo) {
            this.setLayoutParams(layoutParams)
            renderView(component, false)
        } else {
            // Any other component type throws here rather than leaving the text views empty.
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage

        // In tooltip mode the cover shows a fixed resource string, and the guide text stays hidden
        // until the cover is tapped; the bold first title is applied only on this branch.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(ResourceIds.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.isVisible = true
            binding.guideMessageTextView.isVisible = false
        } else {
            binding.tooltipCoverLayout.isVisible = false
            binding.guideMessageTextView.isVisible = true
        }
    }
}
