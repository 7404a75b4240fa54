/*
 * Loads one campaign for a user, either by campaign id or by campaign type. Each overload hands
 * its arguments straight to the matching CampaignRepository call and returns that Single
 * unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.Single
import javax.inject.Inject

@UserScope
class FetchCampaign
    @Inject
    constructor(
        private val campaignRepository: CampaignRepository,
    ) {
        // Takes campaignId before userId, which is the reverse of the repository signature, so
        // callers must keep this order.
        operator fun invoke(campaignId: String, userId: String): Single<Campaign> {
            return campaignRepository.fetchCampaign(userId, campaignId)
        }

        operator fun invoke(userId: String, campaignType: CampaignType): Single<Campaign> {
            return campaignRepository.fetchCampaign(userId, campaignType)
        }
    }
