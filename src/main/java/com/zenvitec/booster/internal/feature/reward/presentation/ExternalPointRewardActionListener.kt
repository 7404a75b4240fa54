/*
 * Handles a click on the external-point reward button. It records a reward-tab item click event
 * carrying this item's name, then opens the external point exchange screen using the fragment's
 * context.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class ExternalPointRewardActionListener(val fragment: MyRewardsFragment) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        UserEventTracker.track(
            UserEventType.REWARD_TAB_ITEM_CLICK,
            mapOf(Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "naverpay"))
        )
        // requireContext is read at click time, so this throws if the fragment is no longer
        // attached when the click arrives.
        ExternalPointExchangeActivity.startActivity(fragment.requireContext())
    }
}
