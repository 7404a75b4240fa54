/*
 * Forwards native ad clicks. The event-log listener is always told, and the optional adListener
 * only when set, each receiving its own converted AdInfo.
 */
package applovin.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import ad.converter.toAdInfo

internal class NativeAdClickListener(
    private val nativeAd: DaroMNativeAd
) : MaxNativeAdListener() {
    override fun onNativeAdClicked(ad: MaxAd) {
        nativeAd.adListenerForEventLog.onAdClicked(ad.toAdInfo())
        nativeAd.adListener?.onAdClicked(ad.toAdInfo())
    }
}
