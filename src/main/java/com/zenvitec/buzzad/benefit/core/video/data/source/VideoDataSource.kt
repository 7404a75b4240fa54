/*
 * Source behind VideoRepository: a video ad's click, answered as its reward info.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single

interface VideoDataSource {
    fun requestClick(request: VideoRequest): Single<VideoRewardInfo>
}
