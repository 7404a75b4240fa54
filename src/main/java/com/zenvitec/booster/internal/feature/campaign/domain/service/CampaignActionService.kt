/*
 * Participates a user in a campaign through a URL and emits the resulting campaign details, which
 * may be null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.Single

interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
