/*
 * Reports any throwable from the play-time request to the listener as a bare failure, discarding
 * the throwable itself.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest

class VideoPlayTimeErrorHandler(
    private val listener: VideoPlayTimeRequest.Listener,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        listener.onFailure()
    }
}
