/*
 * Looks up the saved page state for one campaign by delegating to
 * CampaignRepository.fetchCampaignPageState. The nullable result is passed through unchanged, with
 * no caching or mapping.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchCampaignPageState
    @Inject
    constructor(
        private val campaignRepository: CampaignRepository,
    ) {
        operator fun invoke(campaignId: String): Single<CampaignPageState?> {
            return campaignRepository.fetchCampaignPageState(campaignId)
        }
    }
