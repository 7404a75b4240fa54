/*
 * A video creative that the covi video SDK plays: the covi ad is loaded for the publisher code and
 * category and kept under videoAdKey; autoplay is an AutoplayType name; the click url, asked when the
 * video first starts, answers where to send the reward postback.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName

data class CreativeVideoSdkCovi(
    @SerializedName("video_ad_key") val videoAdKey: String? = null,
    @SerializedName("autoplay") val autoplay: String = AutoplayType.ENABLED.name,
    @SerializedName("click_url") val clickUrl: String = "",
    @SerializedName("pcode") val pcode: String = "",
    @SerializedName("category") val category: String = "",
) : Creative() {
    override val type: Type get() = Type.VIDEO_SDK_COVI
}
