/*
 * Turns a Retrofit click response into a Single of VideoRewardInfo for the request this handler
 * was built with. invoke defers the work into Single.create, so emitClick runs once per
 * subscription and reports through the emitter. Both the reward and the errors are converted by
 * the data source.
 */
package video.click

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response

class VideoClickResponseHandler(
    private val dataSource: VideoDataSourceRetrofit,
    private val request: VideoRequest
) : (Response<*>) -> Single<VideoRewardInfo> {
    override fun invoke(response: Response<*>): Single<VideoRewardInfo> {
        return Single.create<VideoRewardInfo> { emitter ->
            Function.emitClick(response, dataSource, request, emitter)
        }
    }

    private object Function {
        fun emitClick(
            response: Response<*>,
            dataSource: VideoDataSourceRetrofit,
            request: VideoRequest,
            e: SingleEmitter<VideoRewardInfo>
        ) {
            // The body is cast, not checked. An HTTP 200 with a null body still takes the error
            // path, and so does any other status, such as 204 or 201.
            val body = response.body() as VideoClickResponse?
            if (response.code() == HttpURLConnection.HTTP_OK && body != null) {
                // A 200 body can still carry an error.
                if (dataSource.isError(body)) {
                    val error = dataSource.toError(body)
                    e.onError(error)
                } else {
                    val info = dataSource.toVideoRewardInfo(request.type, body)
                    e.onSuccess(info)
                }
            } else {
                val error = dataSource.toError(HttpException(response))
                e.onError(error)
            }
        }
    }
}
