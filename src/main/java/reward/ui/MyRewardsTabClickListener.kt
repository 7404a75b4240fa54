/*
 * Handles clicks on reward tab items. Each click first records a REWARD_TAB_ITEM_CLICK user event
 * tagged with the item name, and then starts the matching activity from the fragment's context.
 */
package reward.ui

import android.content.Context
import android.view.View

import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey

// kind 0 opens the gifticon list, any other kind the external point exchange.
internal class MyRewardsTabClickListener(
    private val fragment: MyRewardsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any non-zero kind, such as 1 or 2, takes this branch and is tracked as naverpay.
        if (kind != 0) {
            val params = mapOf(Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "naverpay"))
            UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, params)
            // requireContext throws if the fragment has no context, so the click must arrive while
            // the fragment is attached. The event has already been tracked by this point.
            val context: Context = fragment.requireContext()
            ExternalPointExchangeActivity.startActivity(context)
            return
        }
        val params = mapOf(Pair(UserEventValueKey.REWARD_TAB_ITEM_NAME, "gifticon"))
        UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, params)
        val context: Context = fragment.requireContext()
        GifticonListActivity.startActivity(context)
    }
}
