/*
 * Converts a throwable raised during a postback into an error built by the dispatcher from that
 * throwable, then reports it through the listener's failure callback.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest

class VideoPostbackErrorHandler(
    private val listener: VideoPostbackRequest.Listener,
    private val dispatcher: VideoEventDispatcher,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val error = dispatcher.e.createWithThrowable(throwable)
        listener.onFailure(error)
    }
}
