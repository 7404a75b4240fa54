/*
 * A scratch card: its cover shows the component's text on the brand's primary colour, and
 * scratching it (a tap) sends the component's action URL to the action listener, whose answer
 * redraws the page with the result.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

class ScratchLotteryComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr), ComponentView {

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ScratchLotteryComponent) {
            throw Exception("ScratchLotteryComponentView needs ScratchLotteryComponent")
        }
        setLayoutParams(layoutParams)
        text = component.coverText
        gravity = Gravity.CENTER
        minHeight = 160.toPxInt(context)
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        background = GradientDrawable().apply {
            cornerRadius = 12.toPxFloat(context)
            setColor(brandColorTheme.getPrimaryColor(context))
        }
        setOnClickListener {
            setOnClickListener(null)
            actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
        }
    }
}
