/*
 * A zero-argument callback that, when run, passes the campaign action's URL to the listener as a
 * fetch-URL action.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.component.ComponentView
import kotlin.jvm.internal.Lambda

internal class FetchActionUrlLambda(
    private val componentActionListener: ComponentView.ActionListener,
    private val campaignAction: CampaignAction
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // The URL is read from campaignAction each time the callback runs.
        componentActionListener.onAction(ComponentView.Action.FetchUrl(campaignAction.actionUrl))
    }
}
