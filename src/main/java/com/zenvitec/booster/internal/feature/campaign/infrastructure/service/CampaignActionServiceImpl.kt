/*
 * Sends a campaign action for the user to the given url through BuzzBoosterApi and maps the
 * response DTO to the domain CampaignDetails, with any network error passed through the returned
 * Single.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

internal class CampaignActionServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
) : CampaignActionService {
    override fun participate(url: String, userId: String): Single<CampaignDetails> {
        return buzzBoosterApi.sendCampaignAction(url, userId)
            .map { it.toDomain() }
    }
}
