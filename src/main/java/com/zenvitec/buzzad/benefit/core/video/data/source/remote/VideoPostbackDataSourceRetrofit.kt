/*
 * VideoPostbackDataSource over the video event server API.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * Passes reward postbacks straight to VideoEventServiceApi, with no mapping of the answer.
 */
class VideoPostbackDataSourceRetrofit @Inject constructor(
    private val api: VideoEventServiceApi,
) : VideoPostbackDataSource {
    /**
     * The Retrofit Response stays wrapped, so a non-2xx status arrives as a value, not as an error
     * of the Single.
     */
    override fun requestPostback(postbackUrl: String, sessionId: String): Single<Response<Void>> =
        api.requestPostback(postbackUrl, sessionId)
}
