/*
 * Builds the reward info for a native ad's video creative. It first decorates the raw click URL
 * with the ad's extra and payload, the host package name and the current user's ids. It then tries
 * the local repository keyed by the campaign id. Only when that load fails does it send a click
 * through the event dispatcher, cast the result to the video SDK subtype and save it before
 * emitting. The URL is built and the load is called when execute runs, while the remote chain
 * starts only on that fallback.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Single
import org.json.JSONObject

class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val authManager: AuthManager,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>,
) {
    @Suppress("NestedBlockDepth")
    fun execute(
        nativeAd: NativeAd,
        creativeVideoSdk: CreativeVideoSdkCovi,
    ): Single<VideoSdkCoviRewardInfo> {
        val campaignId = nativeAd.id
        val clickUrl = creativeVideoSdk.clickUrl
        // The extra is passed through JSONObject, so the click URL always receives it as a
        // serialised JSON object string.
        val campaignExtra =
            JSONObject(nativeAd.ad.extra.orEmpty()).toString()
        val campaignPayload = nativeAd.ad.payload.orEmpty()

        // TextUtils.isEmpty is true for null or zero length. In that case the error Single returns
        // before the repository or the dispatcher is touched.
        if (TextUtils.isEmpty(clickUrl)) {
            return Single.error(
                IllegalStateException("Raw click url is empty"),
            )
        }

        // The profile is read once per execute call, so the URL carries the user and device ids
        // current at that moment, not at subscription.
        val userProfile = authManager.getUserProfile()
        val clickUrlWithDeviceInfo =
            ClickUrlBuilder(clickUrl)
                .campaignExtra(campaignExtra)
                .campaignPayload(campaignPayload)
                .packageName(context.packageName)
                .unitDeviceToken(userProfile.userId)
                .deviceId(userProfile.userDeviceId)
                .build()
        // Use the locally stored reward info; fall back to requesting the click when none is available.
        return videoRewardInfoLocalRepository.load(campaignId.toInt()).map {
            videoSdkRewardInfo ->
            videoSdkRewardInfo
        }.onErrorResumeNext {
            // Any error from load leads here, a missing entry included, so a failed local read
            // never reaches the subscriber; only a remote failure does.
            fetchVideoSdkCoviRewardInfoFromRemote(clickUrlWithDeviceInfo, campaignId.toLong())
        }
    }

    /**
     * This adapts the dispatcher's callback listener to a Single. onSuccess emits the info, and
     * onFailure passes the VideoClickError itself as the error.
     */
    private fun fetchVideoRewardInfoFromRemote(request: VideoRequest): Single<VideoRewardInfo> =
        Single.create { emitter ->
            videoEventDispatcher.requestClick(
                request,
                object : VideoRequest.Listener {
                    override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                        emitter.onSuccess(videoRewardInfo)
                    }

                    override fun onFailure(videoClickError: VideoClickError) {
                        emitter.onError(videoClickError)
                    }
                },
            )
        }

    /**
     * The request is wrapped lazily, then sent, then cast. If the cast fails inside map, the
     * result is an error. The info is emitted only after save completes, so a failed save fails
     * the whole Single even though the click succeeded.
     */
    private fun fetchVideoSdkCoviRewardInfoFromRemote(
        clickUrl: String,
        campaignId: Long,
    ): Single<VideoSdkCoviRewardInfo> =
        Single.create<VideoRequest> { emitter ->
            emitter.onSuccess(VideoRequest(clickUrl))
        }.flatMap { request ->
            fetchVideoRewardInfoFromRemote(request)
        }.map { videoRewardInfo ->
            videoRewardInfo as VideoSdkCoviRewardInfo
        }.flatMap { videoSdkRewardInfo ->
            videoRewardInfoLocalRepository
                .save(campaignId.toInt(), videoSdkRewardInfo)
                .andThen(Single.just(videoSdkRewardInfo))
        }

    companion object
}
