/*
 * Holds one list entry point as Gson decodes it from the server JSON, with keys bound by
 * @SerializedName, and turns it into the domain ListEntryPoint. campaignId, deeplink and
 * destination may be null in the response.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.google.gson.annotations.SerializedName

data class ListEntryPointDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("destination")
    val destination: String?,
) {
    /**
     * Copies every field unchanged and renames only icon to iconUrl.
     */
    fun toModel(): ListEntryPoint {
        return ListEntryPoint(
            label = label,
            name = name,
            iconUrl = icon,
            campaignId = campaignId,
            deeplink = deeplink,
            destination = destination,
        )
    }
}
