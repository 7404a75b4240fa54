/*
 * One piece of priority content as the benefit server sends it for the native overlay: its text,
 * image, deeplink into the hub, content type, and the cursor of the next request.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.model

import com.google.gson.annotations.SerializedName

class PriorityContentResponse(
    @SerializedName("description") val description: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("deeplink") val deeplink: String = "",
    @SerializedName("content_type") val contentType: String = "",
    @SerializedName("cursor") val cursor: String = "",
)
