/*
 * VideoDataSource over the video event server API. The click's answer goes through
 * VideoClickResponseHandler, which uses the conversions here: an answer with an error type is a
 * VideoClickError of that type, a failed status is ALREADY_PARTICIPATED for 409 and SERVER_ERROR
 * otherwise, and a good answer becomes the reward info of the request's type.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException
import video.click.VideoClickResponseHandler

class VideoDataSourceRetrofit @Inject constructor(
    private val api: VideoEventServiceApi,
) : VideoDataSource {
    override fun requestClick(request: VideoRequest): Single<VideoRewardInfo> =
        api.requestClick(request.clickUrl).flatMap(VideoClickResponseHandler(this, request)::invoke)

    fun isError(body: VideoClickResponse): Boolean = body.errorType != null

    fun toError(body: VideoClickResponse): VideoClickError =
        VideoClickError(VideoClickError.ErrorType.entries.firstOrNull { it.name == body.errorType } ?: VideoClickError.ErrorType.UNKNOWN_ERROR)

    fun toError(exception: HttpException): VideoClickError =
        VideoClickError(
            if (exception.code() == 409) VideoClickError.ErrorType.ALREADY_PARTICIPATED else VideoClickError.ErrorType.SERVER_ERROR,
            exception,
        )

    fun toVideoRewardInfo(type: VideoType, body: VideoClickResponse): VideoRewardInfo = when (type) {
        VideoType.SDK_COVI -> VideoSdkCoviRewardInfo(body.postbackUrl, body.sessionId)
    }
}
