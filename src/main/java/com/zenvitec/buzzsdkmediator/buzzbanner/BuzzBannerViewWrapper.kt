/*
 * A banner slot that shows a BuzzBanner ad when the library is in the app: setBuzzBannerConfig
 * puts a banner view for the placement in the slot, and the lifecycle calls are passed on to it.
 * Without the library, or before a config, the slot stays empty.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.RestrictTo
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class BuzzBannerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = BuzzBannerViewWrapperLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true)
    private var bannerView: BuzzBannerView? = null

    fun setBuzzBannerConfig(placementId: String, bannerSize: BuzzBannerWrapper.BannerSize) {
        if (!BuzzBannerWrapper.isIntegrated()) return
        bannerView?.onDestroy()
        binding.root.removeAllViews()
        bannerView = BuzzBannerView(context).also {
            it.setBuzzBannerConfig(BuzzBannerConfig.map(BuzzBannerConfig(placementId, bannerSize)))
            binding.root.addView(it)
            it.load()
        }
    }

    fun onResume() {
        bannerView?.onResume()
    }

    fun onPause() {
        bannerView?.onPause()
    }

    fun onDestroy() {
        bannerView?.onDestroy()
        bannerView = null
    }
}
