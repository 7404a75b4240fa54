/*
 * Pairs a native ad view with its DaroMNativeAd for banner use. The listener setters write into
 * the wrapped ad's fields, where NativeAdClickListener reads adListener, and destroy delegates to
 * the wrapped ad.
 */
package applovin.nativead

import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAdView
import adview.BannerAdBase
import I9.q_2
import adevent.AdEventListener

internal data class DaroMNativeViewAd(
    val view: MaxNativeAdView,
    val nativeAd: DaroMNativeAd
) : BannerAdBase() {

    override fun destroy() {
        nativeAd.destroy()
    }

    override fun setAdEventListener(listener: AdEventListener?) {
        nativeAd.adListener = listener
    }

    override fun applyPaidEventListener(listener: q_2) {
        nativeAd.revenueListener = listener
    }

    override fun getAdView(): View = view
}
