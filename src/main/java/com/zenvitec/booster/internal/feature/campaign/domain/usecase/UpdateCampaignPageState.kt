/*
 * Saves one campaign page state by handing it to CampaignRepository.updateCampaignPageState.
 * Nothing is returned, so the caller gets no completion or error signal.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import javax.inject.Inject

class UpdateCampaignPageState
    @Inject
    constructor(
        private val campaignRepository: CampaignRepository,
    ) {
        operator fun invoke(campaignPageState: CampaignPageState) {
            campaignRepository.updateCampaignPageState(campaignPageState)
        }
    }
