/*
 * A titled list of boxes of figures on a campaign page, one BoxedInformationView a box.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr), ComponentView {

    init {
        orientation = VERTICAL
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        colorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is BoxedInformationListComponent) {
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
        setLayoutParams(layoutParams)
        removeAllViews()
        addView(
            TextView(context).apply {
                text = component.title
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
            },
        )
        component.boxedInformations.forEach { boxedInformation ->
            val view = BoxedInformationView(context)
            view.renderView(boxedInformation)
            addView(
                view,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    topMargin = 8.toPxInt(context)
                },
            )
        }
    }
}
