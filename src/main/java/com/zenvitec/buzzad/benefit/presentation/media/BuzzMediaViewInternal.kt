/*
 * The media area of a native ad: shows the ad's image (scaled with the native ad view) and hands a
 * click on it to its presenter. The native ad view gives it the presenter, the campaign interactor,
 * the reward listener and the ad. An ad with a covi video creative also gets the covi player over the
 * image once the covi ad is loaded (VideoSdkCoviMediaViewComponent, which asks the click when the
 * video starts and posts the reward when it ends). A newly bound ad first drops the player of the ad
 * before, so while its covi ad loads, or if it can't be loaded, the image shows.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener
import com.zenvitec.buzzad.benefit.presentation.video.VideoSdkCoviMediaViewComponent
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestClickAndFetchVideoSdkRewardInfoUseCase
import com.zenvitec.buzzad.benefit.presentation.video.domain.usecase.RequestRewardPostbackUseCase
import com.zenvitec.lib.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class BuzzMediaViewInternal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MediaContract.View {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var presenter: MediaContract.Presenter? = null
    var campaignInteractor: CampaignInteractor? = null
        private set
    var rewardEventListener: RewardEventListener? = null
        private set
    var nativeAd: NativeAd? = null
        private set
    private var videoComponent: VideoSdkCoviMediaViewComponent? = null
    private var videoLoad: Disposable? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { presenter?.onClick() }
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        imageView.scaleX = scaleX
        imageView.scaleY = scaleY
        videoComponent?.setScaleValue(scaleX, scaleY)
    }

    fun setPresenter(presenter: MediaContract.Presenter?) {
        this.presenter = presenter
    }

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
        videoComponent?.updateCampaignInteractor(campaignInteractor)
    }

    fun updateRewardEventListener(rewardEventListener: RewardEventListener) {
        this.rewardEventListener = rewardEventListener
        videoComponent?.updateRewardEventListener(rewardEventListener)
    }

    fun updateNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        videoLoad?.dispose()
        videoComponent?.let { removeView(it) }
        videoComponent?.updateNativeAd(null)
        videoComponent = null
        val creative = nativeAd.ad.creative as? CreativeVideoSdkCovi ?: return
        val base = BuzzAdBenefitBase.getInstance()
        videoLoad = base.buzzCoviAgent.loadAd(creative, base.core.userProfile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showVideo(nativeAd, creative) }, { BuzzLog.e(TAG, "covi video ad not loaded, the image stays: ${it.message}") })
    }

    private fun showVideo(nativeAd: NativeAd, creative: CreativeVideoSdkCovi) {
        val component = buildVideoComponent(creative).also {
            videoComponent = it
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        component.setScaleValue(imageView.scaleX, imageView.scaleY)
        component.updateCampaignInteractor(campaignInteractor)
        component.updateRewardEventListener(rewardEventListener)
        component.updateNativeAd(nativeAd)
    }

    private fun buildVideoComponent(creative: CreativeVideoSdkCovi): VideoSdkCoviMediaViewComponent {
        val base = BuzzAdBenefitBase.getInstance()
        val dispatcher = base.videoEventDispatcher
        return VideoSdkCoviMediaViewComponent(
            context,
            creative,
            RequestClickAndFetchVideoSdkRewardInfoUseCase(
                context, dispatcher, base.core.authManager, VideoRewardInfoNativeAdPoolRepository<VideoSdkCoviRewardInfo>(videoRewardInfoPool),
            ),
            RequestRewardPostbackUseCase(dispatcher),
            videoEventLogger,
        )
    }

    private val videoEventLogger = object : VideoEventListener {
        override fun onVideoStarted() = BuzzLog.d(TAG, "video started")
        override fun onPause() = BuzzLog.d(TAG, "video paused")
        override fun onResume() = BuzzLog.d(TAG, "video resumed")
        override fun onReplay() = BuzzLog.d(TAG, "video replayed")
        override fun onVideoEnded() = BuzzLog.d(TAG, "video ended")
        override fun onLanding() = BuzzLog.d(TAG, "video landed on the ad")
        override fun onError(videoErrorStatus: VideoErrorStatus, errorMessage: String?) = BuzzLog.e(TAG, "$videoErrorStatus: $errorMessage")
    }

    override fun showImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(context).load(imageUrl).into(imageView)
        }
    }

    companion object {
        private const val TAG = "BuzzMediaView"

        /** The video reward info of each campaign, kept for the process so a click is asked once. */
        private val videoRewardInfoPool = NativeAdPool()
    }
}
