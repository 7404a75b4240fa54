/*
 * A button on the rewards list: the component's icon tinted with the brand's primary colour, its
 * title and description. A tap is reported to the action listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

class RewardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setPadding(0, 12.toPxInt(context), 0, 12.toPxInt(context))
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        addView(iconView)
        addView(titleView)
        addView(descriptionView)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is RewardButtonComponent) {
            throw Exception("RewardButton needs RewardButtonComponent")
        }
        setLayoutParams(layoutParams)
        iconView.setImageResource(component.icon)
        iconView.setColorFilter(brandColorTheme.getPrimaryColor(context))
        titleView.text = component.title
        descriptionView.text = component.description
        descriptionView.visibility = if (component.description.isEmpty()) GONE else VISIBLE
        setOnClickListener { actionListener?.onAction(ComponentView.Action.Empty) }
    }
}
