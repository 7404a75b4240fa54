/*
 * An error callback for the user-login check: it logs the throwable under the CampaignActivity
 * tag, then calls e(true) on the activity.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.jvm.internal.Lambda

internal class UserLoginErrorHandler(
    private val campaignActivity: CampaignActivity
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        BuzzLog.e("CampaignActivity", "isUserLoggedIn error", error)
        campaignActivity.showErrorView(true)
    }
}
