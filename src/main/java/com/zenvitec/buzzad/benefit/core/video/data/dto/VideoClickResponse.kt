/*
 * The server's answer to a video ad's click: the reward postback url and the click's session, or an
 * error type (an ErrorType name of VideoClickError) when the click earns nothing.
 */
package com.zenvitec.buzzad.benefit.core.video.data.dto

import com.google.gson.annotations.SerializedName

class VideoClickResponse(
    @SerializedName("error_type") val errorType: String? = null,
    @SerializedName("postback_url") val postbackUrl: String? = null,
    @SerializedName("session_id") val sessionId: String? = null,
)
