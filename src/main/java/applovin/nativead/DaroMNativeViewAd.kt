/*
 * Pairs a native ad view with its DaroMNativeAd for banner use. The listener setters write into
 * the wrapped ad's fields, where NativeAdClickListener reads adListener, and destroy delegates to
 * the wrapped ad.
 */
package applovin.nativead

import android.view.View
import com.applovin.mediation.nativeAds.MaxNativeAdView
import ad.BannerAdBase
import revenue.RevenueListener
import ad.listener.AdEventListener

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

    override fun applyPaidEventListener(listener: RevenueListener) {
        nativeAd.revenueListener = listener
    }

    override fun getView(): View = view
}
