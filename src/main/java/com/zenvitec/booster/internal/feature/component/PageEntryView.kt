/*
 * Renders a PageEntryViewComponent as an entry row with a label, a title and an icon, and opens
 * the component's destination when tapped. The layout is inflated into this view once, at
 * construction. Each renderView call injects the navigator and image loader, then rebinds the
 * texts, the icon and the click listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

class PageEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr,
), ComponentView {

    /**
     * Inflated with attachToParent true, so the binding's views become children of this
     * ConstraintLayout as soon as the view is created.
     */
    private val binding = BstPageEntryViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )
    @Inject
    internal lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }

        // Layout params come from the caller and are applied before any content is bound.
        setLayoutParams(layoutParams)
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.apply {
            campaignLabelTextView.text = component.label
            // An empty label hides its text view rather than leaving a blank line.
            if (component.label.isEmpty()) {
                campaignLabelTextView.visibility = View.GONE
            } else {
                campaignLabelTextView.visibility = View.VISIBLE
            }
            campaignNameTextView.text = component.title
            imageLoader.loadImage(
                imageView = iconImageView,
                url = component.iconUrl,
            )

            // The click listener replaces any previous one, so the destination always matches the
            // most recent render.
            root.setOnClickListener {
                activityNavigator.navigateToTargetPage(
                    context,
                    component.destinationMap.toJson(),
                )
            }
        }
    }
}
