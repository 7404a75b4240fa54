/*
 * A campaign page as the server sends it, for a load or as the answer to an action: the campaign
 * id, its kind, the toolbar and the kind's component, which CampaignDetailsMapper reads.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper

data class CampaignPageResponseDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("toolbar") val toolbar: JsonObject?,
    @SerializedName("component") val component: JsonObject?,
) {
    fun toDomain(): CampaignDetails = CampaignDetailsMapper.map(this)
}
