/*
 * Reports the result of loading a MAX interstitial to the loader: a failure wrapped in
 * AdLoadError2, a success as a DaroMInterstitialAd around the same MAX ad, which keeps the event
 * listener so that later show events reach it. Display events are not this listener's concern.
 */
package lorvidor

import ad.converter.toAdInfo
import ad.listener.AdEventListener
import ad.popup.AdLoadError2
import ad.popup.SingleAdLoader
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

class InterstitialAdLoadListener(
    private val loaderListener: SingleAdLoader,
    private val interstitialAd: MaxInterstitialAd,
    private val eventListener: AdEventListener,
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        loaderListener.onAdLoadSuccess(DaroMInterstitialAd(interstitialAd, eventListener), ad.toAdInfo())
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loaderListener.onAdLoadFail(AdLoadError2(error))
    }

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
}
