/*
 * Hosts a Covi video player inside a LinearLayout and ties its playback to ad rewards.
 * updateNativeAd loads the player view through BuzzCovi, attaches it once loaded and forwards
 * playback events to the VideoEventListener. On the first start of a video, the click use case
 * fetches reward info and pushes it into stopSignal. When the video ends, a subscription waits on
 * stopSignal for that info and then sends the reward postback. As a result, the postback needs
 * both the fetch and the end, in either order. A VisibilityTracker plays or pauses the loaded
 * controller, and onMeasure sizes the view from the aspect ratio.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker
import com.zenvitec.buzzad.benefit.presentation.media.MediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.media.VideoMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviVideoController
import com.zenvitec.lib.covi.BuzzCoviVideoViewError
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * MediaViewComponent implementation for Covi Video Ad SDK
 */

class VideoSdkCoviMediaViewComponent(
    context: Context,
    private var creativeVideo: CreativeVideoSdkCovi,
    private val requestClickAndFetchVideoSdkItemUseCase: RequestClickAndFetchVideoSdkRewardInfoUseCase,
    private val requestRewardPostbackUseCase: RequestRewardPostbackUseCase,
    private val videoEventListener: VideoEventListener,
) : LinearLayout(context), MediaViewComponent, VideoMediaViewComponent {

    init {
        BuzzLog.d(TAG, "init()")
    }

    private val buzzCovi: BuzzCovi = BuzzCovi()

    /**
     * Stays null until BuzzCovi reports the view as loaded, and is reset by updateCreative. Every
     * use goes through a safe call, so nothing happens before loading.
     */
    private var videoController: BuzzCoviVideoController? = null

    /**
     * Built at construction with the view's current scale; setScaleValue later passes new scale
     * values to the same tracker.
     */
    private val visibilityTracker: VisibilityTracker =
        VisibilityTracker(this, 1.0f, scaleX, scaleY)
            .apply {
                addOnVisibilityChangeListener {
                    if (it) {
                        videoController?.play()
                    } else {
                        videoController?.pause()
                    }
                }
            }

    /**
     * Collects every subscription for the current ad; updateNativeAd disposes it and starts a
     * fresh one so callbacks from an earlier ad stop.
     */
    private var disposables = CompositeDisposable()

    private var aspectRatio: Double = 0.5224999785423279

    private var aspectRatioType: MediaViewComponent.AspectRatioType =
        MediaViewComponent.AspectRatioType.WIDTH_FIXED

    private var rewardEventListener: RewardEventListener? = null
    private var nativeAd: NativeAd? = null

    // Holds the fetched reward info until the video ends
    private var stopSignal: BehaviorSubject<Any> = BehaviorSubject.createDefault<Any>(Unit)

    /**
     * Notifies the reward listener on every click, and also pauses playback when a landing is
     * required.
     */
    private fun click(landingRequired: Boolean) {
        rewardEventListener?.onClicked()
        if (landingRequired) {
            videoController?.pause()
        }
    }

    override fun onClicked(landingRequired: Boolean) {
        click(landingRequired)
    }

    // Touches go to the video view only while its controller is visible
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The inner return exits the whole method, so with a loaded controller the result is only
        // whether its controls are hidden. The layout's default is used only when no controller
        // exists yet.
        return videoController?.let { controller ->
            return !controller.isVisible
        } ?: super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A ratio of zero or below leaves measuring to LinearLayout. Otherwise the fixed side sets
        // the other: with WIDTH_FIXED, a width of 1080 and a ratio of 0.5 give a height of 540,
        // and HEIGHT_FIXED divides the height by the ratio to get the width.
        if (aspectRatio > 0) {
            var newWidth = MeasureSpec.getSize(widthMeasureSpec)
            var newHeight = MeasureSpec.getSize(heightMeasureSpec)

            if (MediaViewComponent.AspectRatioType.WIDTH_FIXED == aspectRatioType) {
                newHeight = (newWidth * aspectRatio).toInt()
            } else if (MediaViewComponent.AspectRatioType.HEIGHT_FIXED == aspectRatioType) {
                newWidth = (newHeight / aspectRatio).toInt()
            }
            // Both sides are forced to EXACTLY, so children such as the video view get the
            // computed size. Any other ratio type keeps the incoming sizes but still makes them
            // exact.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY),
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun setAspectRatio(aspectRatio: Double) {
        this.aspectRatio = aspectRatio
        // Request a layout because we changed the aspect ratio
        requestLayout()
    }

    override fun setAspectRatioType(aspectRatioType: MediaViewComponent.AspectRatioType) {
        // No layout is requested here, so the new type applies on the next measure pass.
        this.aspectRatioType = aspectRatioType
    }

    override fun setScaleValue(scaleX: Float, scaleY: Float) {
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    override fun updateCreative(creative: CreativeVideoSdkCovi) {
        // An equal creative keeps the existing player. A different one drops the controller and
        // the view, and a new player is loaded only by the next updateNativeAd call.
        if (this.creativeVideo == creative) return
        this.creativeVideo = creative
        this.videoController = null
        removeAllViews()
    }

    override fun updateNativeAd(nativeAd: NativeAd?) {
        this.nativeAd = nativeAd
        // Disposing first and creating a new stopSignal keeps reward info fetched for the previous
        // ad from triggering a postback for this one.
        disposables.dispose()
        disposables = CompositeDisposable()
        stopSignal = BehaviorSubject.createDefault<Any>(Unit)

        val videoAdKey = creativeVideo.videoAdKey
        // Both the key and the ad are required; without either, the view stays empty and no
        // listeners are registered.
        if (videoAdKey == null) {
            BuzzLog.e(TAG, "Creative doesn't have VideoAdKey. Video Player cannot be initialized.")
            return
        }
        if (this.nativeAd == null) {
            BuzzLog.e(TAG, "NativeAd is null. Video Player cannot be initialized.")
            return
        }

        val applicationContext = context.applicationContext
        nativeAd?.let { ad ->
            val autoplayType = AutoplayType.valueOf(creativeVideo.autoplay)
            val buzzCoviAutoPlay = when (autoplayType) {
                AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
                AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
                AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
            }

            buzzCovi.loadView(
                context,
                videoAdKey,
                buzzCoviAutoPlay,
                object : BuzzCovi.BuzzCoviViewLoadListener {
                    override fun onError(videoAdError: BuzzCoviVideoViewError) {
                        BuzzLog.e(TAG, "Error is occurred while preparing video player: ${videoAdError.message}")
                    }

                    override fun onLoaded(
                        videoView: View,
                        videoController: BuzzCoviVideoController,
                    ) {
                        // Clearing first leaves exactly one player view when a load completes
                        // after an earlier one.
                        removeAllViews()
                        addView(
                            videoView,
                            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        )
                        // For an ad already participated in, the controller is asked to apply its
                        // persistent video status.
                        if (ad.isParticipated) {
                            videoController.applyPersistentVideoStatus()
                        }

                        // The controller is stored only after the view is attached, so the
                        // visibility listener and touch interception act on it only from then on.
                        this@VideoSdkCoviMediaViewComponent.videoController = videoController
                    }
                },
                object : BuzzCoviVideoAdEventListener {
                    override fun onError() {
                        // Every playback error from the SDK is reported as PLAY_ERROR_UNKNOWN with
                        // a fixed message.
                        videoEventListener.onError(
                            VideoErrorStatus.PLAY_ERROR_UNKNOWN,
                            "Error occurred while playing video"
                        )
                    }

                    override fun onLanding() {
                        videoEventListener.onLanding()
                    }

                    override fun onPause() {
                        videoEventListener.onPause()
                    }

                    override fun onReplay() {
                        videoEventListener.onReplay()
                    }

                    override fun onResume() {
                        videoEventListener.onResume()
                    }

                    override fun onVideoEnded() {
                        // stopSignal starts with a value that is not reward info, which the filter
                        // below ignores. Being a BehaviorSubject, it hands over info already
                        // fetched at once; otherwise the subscription waits for the fetch.
                        // takeUntil ends the subscription right after the first reward info passes
                        // through.
                        disposables.add(
                            stopSignal
                                .takeUntil { state -> state is VideoSdkCoviRewardInfo }
                                .subscribe(
                                    { state ->
                                        if (state is VideoSdkCoviRewardInfo) {
                                            requestRewardPostback(ad, state)
                                        }
                                    },
                                    { error ->
                                        BuzzLog.e(TAG, "Failed to wait for video reward info: ${error.message}")
                                    }
                                )
                        )
                        // Listeners are told the video ended right away, without waiting for the
                        // postback.
                        videoEventListener.onVideoEnded()
                    }

                    override fun onVideoStarted(wasVideoEnded: Boolean) {
                        // A start after the video has ended is a replay, so the click and reward
                        // fetch run only on the first start.
                        if (!wasVideoEnded) {
                            requestClickAndFetchVideoRewardInfo(ad)
                        }
                        videoEventListener.onVideoStarted()
                    }
                },
                VideoLoadErrorListener(applicationContext)
            )
        }
    }

    private fun requestClickAndFetchVideoRewardInfo(nativeAd: NativeAd) {
        BuzzLog.d(TAG, "requestClickAndFetchVideoRewardInfo()")
        // Ads already participated in skip the click request, so stopSignal never gets reward info
        // and no postback follows.
        if (nativeAd.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Click API is aborted.")
            return
        }
        disposables.add(
            requestClickAndFetchVideoSdkItemUseCase
                .execute(nativeAd, creativeVideo)
                .subscribe(
                    { rewardInfo -> stopSignal.onNext(rewardInfo) },
                    { error -> BuzzLog.e(TAG, "Failed to fetch video reward info: ${error.message}") }
                )
        )
    }

    private fun requestRewardPostback(nativeAd: NativeAd, rewardInfo: VideoSdkCoviRewardInfo) {
        BuzzLog.d(TAG, "requestRewardPostback()")
        // A postback is sent only when the ad is not yet participated and its reward is positive;
        // a reward of 0 or below is only logged.
        if (nativeAd.isParticipated) {
            BuzzLog.d(TAG, "Already participated. The request to Reward API is aborted.")
        } else if (nativeAd.reward <= 0) {
            BuzzLog.d(
                TAG,
                "Reward must be bigger than 0: but ${nativeAd.reward}. The request to Reward API is aborted."
            )
        } else {
            // Both values are asserted non-null, so reward info without a postback URL or session
            // id throws here.
            val postbackUrl = rewardInfo.postbackUrl!!
            val sessionId = rewardInfo.sessionId!!
            disposables.add(
                requestRewardPostbackUseCase
                    .requestRewardPostback(postbackUrl, sessionId)
                    .subscribe(
                        {
                            BuzzLog.d(TAG, "Reward postback is completed.")
                            rewardEventListener?.onSuccess()
                        },
                        { error -> BuzzLog.e(TAG, "Failed to request reward postback: ${error.message}") }
                    )
            )
            // onRequested fires as soon as the request is subscribed, before the postback result
            // is known.
            rewardEventListener?.onRequested()
        }
    }

    override fun updateRewardEventListener(rewardEventListener: RewardEventListener?) {
        this.rewardEventListener = rewardEventListener
    }

    // Unused functions
    override fun updateVideoUiConfig(videoUIConfig: VideoUIConfig) {}
    override fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {}
    override fun setAutoPlayEnabled(enabled: Boolean) {}
    override fun loadMediaImage(imageUrl: String?) {}
    override fun setCreativeType(creativeType: Creative.Type?) {}

    companion object {
        private const val TAG = "VideoSdkMediaViewComponent"
    }
}
