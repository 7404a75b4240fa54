/*
 * VideoPostbackRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

/**
 * Passes each postback request straight to the injected VideoPostbackDataSource, adding no
 * scheduling, retry or mapping of its own.
 */
class VideoPostbackRepositoryImpl @Inject constructor(
    private val videoPostbackDataSource: VideoPostbackDataSource,
) : VideoPostbackRepository {
    /**
     * Because the Single carries a Retrofit Response, an HTTP error status arrives as a success
     * with its code rather than as an error.
     */
    override fun requestPostback(postbackUrl: String, sessionId: String): Single<Response<Void>> =
        videoPostbackDataSource.requestPostback(postbackUrl, sessionId)
}
