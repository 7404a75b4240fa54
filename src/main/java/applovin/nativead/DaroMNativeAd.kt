/*
 * Wraps a loaded MaxAd together with the loader that produced it. On construction it points the
 * loader's native ad and revenue callbacks at itself, so later clicks reach its listeners.
 */
package applovin.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import droom.daro.core.model.DaroAd
import tracking.ImpressionTracker2
import revenue.RevenueListener
import ad.listener.AdEventListener

internal class DaroMNativeAd(
    val ad: MaxAd,
    val loader: MaxNativeAdLoader,
    val adListenerForEventLog: AdEventListener
) : DaroAd<AdEventListener>() {
    /**
     * Set through DaroMNativeViewAd and read by NativeAdClickListener on each click.
     */
    var adListener: AdEventListener? = null
    var revenueListener: RevenueListener? = null

    init {
        loader.setNativeAdListener(NativeAdClickListener(this))
        loader.setRevenueListener { ImpressionTracker2.trackImpression(it, revenueListener) }
    }

    override fun applyPaidEventListener(listener: RevenueListener) {
        revenueListener = listener
    }

    override fun destroy() {
        // The ad is released through the loader before the loader itself is destroyed.
        loader.destroy(ad)
        loader.destroy()
    }

    override fun setAdEventListener(listener: AdEventListener?) {
        throw NullPointerException()
    }
}
