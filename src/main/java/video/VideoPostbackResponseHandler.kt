/*
 * Turns a postback HTTP response into a listener callback, treating only status 200 as success.
 */
package video

import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import retrofit2.Response

class VideoPostbackResponseHandler(
    private val listener: VideoPostbackRequest.Listener,
    private val dispatcher: VideoEventDispatcher,
) : (Response<Void>) -> Unit {
    override fun invoke(response: Response<Void>) {
        when (response.code()) {
            // Exactly 200 counts, so other 2xx codes such as 204 still fall to the failure branch.
            200 -> {
                listener.onSuccess(response)
            }
            else -> {
                // The actual status code goes into building the error, so each non-200 code yields
                // its own failure.
                val error = dispatcher.e.createWithStatusCode(response.code())
                listener.onFailure(error)
            }
        }
    }
}
