/*
 * Sends a video ad's events to the video event server and answers on the main thread: the click
 * (its reward info, or a VideoClickError) and the reward postback (a 200 answer, or the RewardError
 * that e makes from the status or the failure). Made by the base component.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import video.VideoErrorHandler
import video.VideoPostbackErrorHandler
import video.VideoPostbackResponseHandler
import video.VideoRewardHandler

class VideoEventDispatcher @Inject constructor(
    private val videoRepository: VideoRepository,
    private val videoPostbackRepository: VideoPostbackRepository,
) {
    /** Makes the postback's RewardError; the postback handlers read it under this name. */
    @JvmField
    val e = RewardErrorFactory()

    fun requestClick(request: VideoRequest, listener: VideoRequest.Listener) {
        videoRepository.requestClick(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoRewardHandler(listener), VideoErrorHandler(listener))
    }

    fun requestPostback(postbackUrl: String, sessionId: String, listener: VideoPostbackRequest.Listener) {
        videoPostbackRepository.requestPostback(postbackUrl, sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoPostbackResponseHandler(listener, this), VideoPostbackErrorHandler(listener, this))
    }
}
