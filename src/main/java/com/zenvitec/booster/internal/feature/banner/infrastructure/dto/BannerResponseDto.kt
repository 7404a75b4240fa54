/*
 * Holds one banner as Gson parses it from the JSON response, with each field mapped from a
 * snake_case key, and converts it into the domain Banner.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.dto

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.google.gson.annotations.SerializedName

data class BannerResponseDto(
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("sub_title")
    val subText: String,
    @SerializedName("first_title")
    val titleFirstText: String,
    @SerializedName("second_title")
    val titleSecondText: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("background_color")
    val backgroundColor: String,
) {
    /**
     * The three nullable link fields become empty strings when absent, so Banner never holds null
     * there; the other fields are copied as they are.
     */
    fun toModel() =
        Banner(
            campaignId = campaignId.orEmpty(),
            deeplink = deeplink.orEmpty(),
            destination = destination.orEmpty(),
            subText = subText,
            titleFirstText = titleFirstText,
            titleSecondText = titleSecondText,
            imageUrl = imageUrl,
            backgroundColor = backgroundColor,
        )
}
