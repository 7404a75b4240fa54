/*
 * VideoRepository over its data source.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Forwards video click requests unchanged to the injected VideoDataSource; the caller,
 * VideoEventDispatcher, picks the threads by subscribing on io and observing on the main thread.
 */
class VideoRepositoryImpl @Inject constructor(
    private val videoDataSource: VideoDataSource,
) : VideoRepository {
    /**
     * Any failure of the source's Single passes through untouched and reaches the error handler
     * that VideoEventDispatcher attaches.
     */
    override fun requestClick(request: VideoRequest): Single<VideoRewardInfo> = videoDataSource.requestClick(request)
}
