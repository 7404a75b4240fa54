/*
 * A zero-argument callback that sends the component's action URL to an optional listener as a
 * fetch-URL action; with a null listener it does nothing.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import kotlin.jvm.internal.Lambda

internal class ComponentActionLambda(
    private val component: CampaignComponent,
    private val componentActionListener: ComponentView.ActionListener?
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // The component is cast to CampaignAction, so running this with any other
        // CampaignComponent throws ClassCastException.
        componentActionListener?.onAction(ComponentView.Action.FetchUrl((component as CampaignAction).actionUrl))
    }
}
