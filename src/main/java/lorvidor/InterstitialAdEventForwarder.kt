/*
 * Forwards the show-time MAX callbacks of a DaroMInterstitialAd to its event-log listener and to
 * the app's show callback, and keeps the shared activeAds list in step with display and hide.
 */
package lorvidor

import ad.base.AdDisplayError
import ad.converter.toAdInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialAdEventForwarder(private val interstitialAd: DaroMInterstitialAd) : MaxAdListener {
    override fun onAdDisplayed(ad: MaxAd) {
        // A displayed full-screen ad is its impression.
        interstitialAd.adListenerForEventLog.onAdImpression(ad.toAdInfo())
        interstitialAd.showCallback?.onAdImpression(ad.toAdInfo())
        interstitialAd.showCallback?.onShown(ad.toAdInfo())
        DaroMInterstitialAd.activeAds.add(interstitialAd)
    }

    override fun onAdHidden(ad: MaxAd) {
        interstitialAd.showCallback?.onDismiss(ad.toAdInfo())
        DaroMInterstitialAd.activeAds.remove(interstitialAd)
    }

    override fun onAdClicked(ad: MaxAd) {
        interstitialAd.adListenerForEventLog.onAdClicked(ad.toAdInfo())
        interstitialAd.showCallback?.onAdClicked(ad.toAdInfo())
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd.showCallback?.onFailedToShow(ad.toAdInfo(), AdDisplayError(error.message))
    }

    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}
}
