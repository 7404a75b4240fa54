/*
 * Video ad repository, bound in BuzzAdBenefitBaseModule.NetworkModule: a video ad's click, answered
 * as its reward info.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single

interface VideoRepository {
    fun requestClick(request: VideoRequest): Single<VideoRewardInfo>
}
