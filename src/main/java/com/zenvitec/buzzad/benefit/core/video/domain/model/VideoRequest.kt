/*
 * A video ad's click request: the click url, and the kind of reward info its answer becomes.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

class VideoRequest(
    val clickUrl: String,
    val type: VideoType = VideoType.SDK_COVI,
) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)
        fun onFailure(videoClickError: VideoClickError)
    }
}
