/*
 * RewardDataSource over the campaign event server API.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import javax.inject.Inject

/**
 * Receives the CampaignEventServiceApi by injection; RewardDataSource and that API declare no
 * members, so the class keeps the API without defining requests.
 */
class RewardDataSourceRetrofit @Inject constructor(
    private val api: CampaignEventServiceApi,
) : RewardDataSource
