/*
 * A three-argument function that packs a campaign, a config and a page state into one list, so it
 * can serve as a combiner for those three values. The two shared instances differ only in variant,
 * which invoke does not use.
 */
package campaign.ui

import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import kotlin.jvm.internal.Lambda

internal class CampaignPageStateMapper(
    arity: Int,
    private val variant: Int
) : Lambda<List<Any>>(arity), (Campaign, BuzzBoosterConfig, CampaignPageState) -> List<Any> {
    override operator fun invoke(t1: Campaign, t2: BuzzBoosterConfig, t3: CampaignPageState): List<Any> {
        // The order is fixed: index 0 holds the campaign, index 1 the config and index 2 the page
        // state.
        return listOf(t1, t2, t3)
    }

    companion object{
        @JvmField
        val defaultInstance = CampaignPageStateMapper(3, 0)

        @JvmField
        val secondaryInstance = CampaignPageStateMapper(3, 1)
    }
}
