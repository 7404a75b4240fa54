/*
 * EventUrlDataSource over the campaign event server API.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import javax.inject.Inject

/**
 * Takes the CampaignEventServiceApi through constructor injection; EventUrlDataSource and the API
 * declare no members, so the class body stays empty.
 */
class EventUrlDataSourceRetrofit @Inject constructor(
    private val api: CampaignEventServiceApi,
) : EventUrlDataSource
