/*
 * Loads a single campaign from the BuzzBooster API, either by id or by type, and always sends the
 * injected app key with the request. Each method maps the response DTO to a domain Campaign with
 * toModel, and API errors arrive as errors on the returned Single.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single
import javax.inject.Inject

class RemoteCampaignDataSource
    @Inject
    constructor(
        private val buzzBoosterApi: BuzzBoosterApi,
        @param:AppKey private val appKey: String,
    ) {
        fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
            // The API takes campaignId before userId, the opposite of this method's parameter
            // order.
            val single: Single<CampaignResponseDto> =
                buzzBoosterApi.fetchCampaign(appKey, campaignId, userId)
            return single.map { campaignResponseDto: CampaignResponseDto ->
                campaignResponseDto.toModel()
            }
        }

        fun fetchCampaign(userId: String, campaignType: CampaignType): Single<Campaign> {
            val single: Single<CampaignResponseDto> =
                buzzBoosterApi.fetchCampaignWithType(appKey, campaignType.value, userId)
            return single.map { campaignResponseDto: CampaignResponseDto ->
                campaignResponseDto.toModel()
            }
        }
    }
