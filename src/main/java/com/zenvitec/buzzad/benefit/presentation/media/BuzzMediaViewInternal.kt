/*
 * The media area of a native ad: shows the ad's image (scaled with the native ad view) and hands a
 * click on it to its presenter. The native ad view gives it the presenter, the campaign interactor,
 * the reward listener and the ad.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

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

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { presenter?.onClick() }
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        imageView.scaleX = scaleX
        imageView.scaleY = scaleY
    }

    fun setPresenter(presenter: MediaContract.Presenter?) {
        this.presenter = presenter
    }

    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?) {
        this.campaignInteractor = campaignInteractor
    }

    fun updateRewardEventListener(rewardEventListener: RewardEventListener) {
        this.rewardEventListener = rewardEventListener
    }

    fun updateNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
    }

    override fun showImage(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
        } else {
            Glide.with(context).load(imageUrl).into(imageView)
        }
    }
}
