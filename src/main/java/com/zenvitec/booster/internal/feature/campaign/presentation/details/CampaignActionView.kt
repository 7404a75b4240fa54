/*
 * A campaign's action button with its status message above it. An enabled action takes the
 * brand's primary colour and sends its URL to the action listener on a tap; a disabled one is
 * greyed and does nothing. An action that is not visible hides the view.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

/**
 * Cells the ComponentView contract, so it can be placed by code that renders campaign components
 * generically.
 */
internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    private val binding = BstCampaignActionBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any component other than CampaignAction makes rendering throw, so callers must route
        // only CampaignAction here.
        if (component !is CampaignAction) {
            throw Exception("CampaignActionView needs CampaignAction")
        }
        // View.setLayoutParams throws NullPointerException when given null, so callers pass the
        // view's existing params.
        setLayoutParams(layoutParams)
        // Even when the view is GONE, the status text and the button are still configured below.
        visibility = if (component.visibility) View.VISIBLE else View.GONE
        binding.actionStatusTextView.text = component.statusMessage
        // An empty status message removes the status line instead of leaving a blank gap above the
        // button.
        binding.actionStatusTextView.visibility = if (component.statusMessage.isEmpty()) View.GONE else View.VISIBLE
        binding.actionButton.text = component.text
        if (component.enable) {
            binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
            binding.actionButton.setBackgroundColor(brandColorTheme.getPrimaryColor(context))
            // The listener captures this component's actionUrl. When actionListener is null, a tap
            // on an enabled button does nothing.
            binding.actionButton.setOnClickListener {
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        } else {
            binding.actionButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
            binding.actionButton.setBackgroundColor(ContextCompat.getColor(context, R.color.bst_background_moderate))
            // Clearing the listener stops a view that was enabled before and is now re-rendered as
            // disabled from still firing the old action.
            binding.actionButton.setOnClickListener(null)
        }
    }
}
