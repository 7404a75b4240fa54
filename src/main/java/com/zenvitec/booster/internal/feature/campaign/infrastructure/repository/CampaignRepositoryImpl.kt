/*
 * Wraps a remote and a local campaign data source behind CampaignRepository. Campaigns fetched by
 * id come from the remote source and are cached locally on success. Campaigns fetched by type come
 * only from the remote source. Page state is read and written only through the local source.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Single
import javax.inject.Inject

internal class CampaignRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {
    override fun fetchCampaign(userId: String, campaignId: String): Single<Campaign> {
        // The save runs as a side effect only when the remote Single succeeds; on error nothing is
        // written and the error passes through unchanged.
        return remoteDataSource.fetchCampaign(userId, campaignId).doOnSuccess { campaign ->
            localDataSource.updateCampaignPageState(campaign)
        }
    }

    /**
     * Because of defer, an exception thrown while building the local Single reaches the subscriber
     * as an error instead of the caller.
     */
    override fun fetchCampaignPageState(campaignId: String): Single<CampaignPageState?> {
        // Read the local state lazily, on subscription
        return Single.defer { Single.just(localDataSource.fetchCampaignPageState(campaignId) ?: CampaignPageState(campaignId)) }
    }

    override fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        localDataSource.updateCampaignPageState(campaignPageState)
    }

    override fun fetchCampaign(
        userId: String,
        campaignType: CampaignType,
    ): Single<Campaign> {
        return remoteDataSource.fetchCampaign(userId, campaignType)
    }
}
