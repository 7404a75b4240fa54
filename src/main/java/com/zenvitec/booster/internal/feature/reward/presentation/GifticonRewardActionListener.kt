/*
 * Handles a click on the gifticon reward button. It first records a reward-tab item click event
 * tagged with the gifticon item name, then opens the gifticon list screen from the fragment's
 * context.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

internal class GifticonRewardActionListener(val fragment: MyRewardsFragment) : ComponentView.ActionListener {
    override fun onAction(action: ComponentView.Action) {
        UserEventTracker.track(
            UserEventType.REWARD_TAB_ITEM_CLICK,
            mapOf(Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "gifticon"))
        )
        // The event is tracked before the screen starts, so the click is recorded even if this
        // call throws because the fragment has detached.
        GifticonListActivity.startActivity(fragment.requireContext())
    }
}
