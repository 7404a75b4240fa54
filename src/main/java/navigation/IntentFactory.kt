/*
 * Turns the destination fields of a banner, list item, in-app message or push (read through the
 * lookup function: deeplink, campaignId, destination) into the Intent that opens it: a deep link
 * opens as ACTION_VIEW, a campaign id opens the campaign screen, and a destination names one of
 * the SDK's pages by its page name. Nothing to open gives null.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.presentation.HomeActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.android.ActivityNavigator

internal class IntentFactory(private val context: Context) {
    fun createIntent(mapper: (String) -> String?): Intent? {
        val deeplink = mapper(ActivityNavigator.DEEPLINK_KEY)
        val campaignId = mapper(ActivityNavigator.CAMPAIGN_ID_KEY)
        val destination = mapper(ActivityNavigator.DESTINATION_KEY)
        return when {
            !deeplink.isNullOrEmpty() -> Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            !campaignId.isNullOrEmpty() -> CampaignActivity.makeStartActivityIntent(context, campaignId)
            !destination.isNullOrEmpty() -> when (Page.values().firstOrNull { it.pageName == destination }) {
                Page.Home -> HomeActivity.makeStartActivityIntent(context)
                Page.PointRedemptionHistory -> PointRedemptionHistoryActivity.makeStartActivityIntent(context)
                Page.NaverPayPointExchange -> ExternalPointExchangeActivity.makeStartActivityIntent(context)
                Page.ReferralCode -> ReferralActivity.makeStartActivityIntent(context)
                Page.Unknown, null -> null
            }
            else -> null
        }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
