/*
 * Normalises video request errors so the listener's failure callback always receives a
 * VideoClickError.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.lib.BuzzLog

class VideoErrorHandler(
    private val listener: VideoRequest.Listener,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is VideoClickError -> {
                listener.onFailure(throwable)
            }
            else -> {
                // Other throwables are logged first, because the UNKNOWN_ERROR handed to the
                // listener carries none of their detail.
                BuzzLog.e("VideoEventDispatcher", throwable)
                listener.onFailure(VideoClickError(VideoClickError.ErrorType.UNKNOWN_ERROR))
            }
        }
    }
}
