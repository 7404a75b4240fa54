/*
 * A campaign as the server sends it: its id and its page.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign

data class CampaignResponseDto(
    @SerializedName("id") val id: String,
    @SerializedName("page") val campaignPageResponseDto: CampaignPageResponseDto,
) {
    fun toModel(): Campaign = Campaign(id, campaignPageResponseDto.toDomain())
}
