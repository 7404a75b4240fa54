/*
 * AdDataSource over the campaign event server API.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import javax.inject.Inject

/**
 * Holds the CampaignEventServiceApi supplied by injection; AdDataSource and that API both declare
 * no members, so the class defines no requests.
 */
class AdRemoteDataSourceRetrofit @Inject constructor(
    private val api: CampaignEventServiceApi,
) : AdDataSource
