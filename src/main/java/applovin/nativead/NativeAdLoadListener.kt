/*
 * Reports the outcome of a native ad load to a SingleAdLoader. A failure is wrapped in
 * AdLoadError2, and a success in a DaroMNativeAd with its AdInfo.
 */
package applovin.nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import ad.popup.SingleAdLoader
import ad.popup.AdLoadError2
import ad.listener.AdEventListener
import ad.converter.toAdInfo

internal class NativeAdLoadListener(
    private val listener: SingleAdLoader,
    private val loader: MaxNativeAdLoader,
    private val adListener: AdEventListener
) : MaxNativeAdListener() {
    override fun onNativeAdLoadFailed(unitId: String, error: MaxError) {
        listener.onAdLoadFail(AdLoadError2(error))
    }

    /**
     * Building DaroMNativeAd sets the loader's native ad listener to a NativeAdClickListener,
     * replacing this one. The adListener passed in is kept on the ad for event logging.
     */
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        val nativeAd =
            DaroMNativeAd(ad = ad, loader = loader, adListenerForEventLog = adListener)
        listener.onAdLoadSuccess(nativeAd, ad.toAdInfo())
    }
}
