/*
 * Declares the campaign data contract used by the use cases: load one campaign for a user by id or
 * by type, and read or save a campaign's page state.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import io.reactivex.Single

interface CampaignRepository {
    fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign>
    fun fetchCampaign(userId: String, campaignId: String): Single<Campaign>

    fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState?>
    /**
     * Returns nothing rather than a Single, so callers get no completion or error signal.
     */
    fun updateCampaignPageState(campaignPageState: CampaignPageState)
}
