/*
 * Wraps a loaded MaxAd together with the loader that produced it. On construction it points the
 * loader's native ad and revenue callbacks at itself, so later clicks reach its listeners.
 */
package applovin.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import droom.daro.core.model.DaroAd
import app.dispatch3.DispatchCallback
import I9.q_2
import adevent.AdEventListener

internal class DaroMNativeAd(
    val ad: MaxAd,
    val loader: MaxNativeAdLoader,
    val adListenerForEventLog: AdEventListener
) : DaroAd() {
    /**
     * Set through DaroMNativeViewAd and read by NativeAdClickListener on each click.
     */
    var adListener: AdEventListener? = null
    var revenueListener: q_2? = null

    init {
        loader.setNativeAdListener(NativeAdClickListener(this))
        loader.setRevenueListener(DispatchCallback(this, 8))
    }

    override fun applyPaidEventListener(listener: q_2) {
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
