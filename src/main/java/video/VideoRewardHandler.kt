/*
 * Forwards reward info from a video request straight to the listener's success callback, with no
 * filtering or transformation.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

class VideoRewardHandler(
    private val listener: VideoRequest.Listener,
) : (VideoRewardInfo) -> Unit {
    override fun invoke(info: VideoRewardInfo) {
        listener.onSuccess(info)
    }
}
