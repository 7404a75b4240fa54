/*
 * A scratch card: the text on its cover, and the URL a scratch is sent to.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ScratchLotteryComponent(
    val coverText: String,
    val actionUrl: String,
) : CampaignComponent
