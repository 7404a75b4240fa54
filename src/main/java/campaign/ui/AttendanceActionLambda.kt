/*
 * A zero-argument callback that asks the activity's view model to act on the attendance campaign,
 * passing the URL of that campaign's component action.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import kotlin.jvm.internal.Lambda

internal class AttendanceActionLambda(private val activity: CampaignActivity, private val attendanceCampaign: CampaignType.Attendance) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // The URL is read through the component chain each time the callback runs.
        activity.viewModel.actionCampaign(attendanceCampaign.component.action.actionUrl)
    }
}
