/*
 * Routes a finished play-time HTTP response to the listener: any successful status reaches
 * onSuccess with the raw response, anything else onFailure with no detail.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import retrofit2.Response

class VideoPlayTimeResponseHandler(
    private val listener: VideoPlayTimeRequest.Listener,
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (response.isSuccessful) {
            listener.onSuccess(response)
        } else {
            listener.onFailure()
        }
    }
}
