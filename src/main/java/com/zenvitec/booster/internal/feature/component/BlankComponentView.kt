/*
 * Empty space of the component's height between two components of a campaign page.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * Draws nothing itself; its only effect is the height it sets on its layout params.
 */
class BlankComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr), ComponentView {

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws, so callers must pass only BlankComponent here.
        if (component !is BlankComponent) {
            throw Exception("BlankComponentView needs BlankComponent")
        }
        // The height goes through toPxInt and is written into the caller's params object itself,
        // which is changed in place. A null params object reaches setLayoutParams as null, and
        // setLayoutParams throws NullPointerException.
        setLayoutParams(layoutParams?.apply { height = component.height.toPxInt(context) })
    }
}
