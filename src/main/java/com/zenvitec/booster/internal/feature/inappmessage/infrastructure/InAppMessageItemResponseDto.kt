/*
 * Converts one in-app message item from the JSON response, read through Gson field names, into the
 * domain InAppMessage.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.google.gson.annotations.SerializedName

data class InAppMessageItemResponseDto(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deepLink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("image_url") val imageUrl: String
) {
    /**
     * Absent campaign_id, deeplink or destination become empty strings, so an item that carries
     * only image_url still yields a complete model.
     */
    fun toModel(): InAppMessage {
        return InAppMessage(
            campaignId = campaignId ?: "",
            deepLink = deepLink ?: "",
            destination = destination ?: "",
            imageUrl = imageUrl
        )
    }
}
