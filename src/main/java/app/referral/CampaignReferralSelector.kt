/*
 * A shared one-argument function that pulls the referral out of a Campaign. If the campaign's
 * details type is not CampaignType.Referral, it throws ClassCastException.
 */
package app.referral

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import kotlin.jvm.internal.Lambda

class CampaignReferralSelector(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(t: Any?): Any? = ((t as Campaign).details.type as CampaignType.Referral).component.campaignReferral.referral

    companion object {
        @JvmField
        val INSTANCE = CampaignReferralSelector(1)
    }
}
