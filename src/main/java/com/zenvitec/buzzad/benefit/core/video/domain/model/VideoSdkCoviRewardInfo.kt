/*
 * The reward info of a covi video SDK creative: where to post the reward once the video ended, and
 * the click's session that the postback names.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

data class VideoSdkCoviRewardInfo(
    val postbackUrl: String?,
    val sessionId: String?,
) : VideoRewardInfo()
