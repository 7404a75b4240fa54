/*
 * A view that renders one campaign component. renderView applies the layout params and draws the
 * component; views that take actions (attend, spin, join, ...) report them to the ActionListener,
 * which the campaign screen turns into a call to the action's URL.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

interface ComponentView {
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null,
    )

    interface ActionListener {
        fun onAction(action: Action)

        /** A tap on something that sends its URL. */
        fun onClick(url: String?) {
            onAction(Action.FetchUrl(url!!))
        }
    }

    sealed class Action {
        data class FetchUrl(val url: String) : Action()

        object Empty : Action()
    }
}
