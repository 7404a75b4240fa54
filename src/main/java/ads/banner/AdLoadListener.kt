/*
 * Turns the result of a MaxAdView load into an AdLoadCallback call. On success it wraps the view
 * in a new BannerAdWrapper, and on failure it wraps the MaxError in AdLoadError2. All other view
 * events are ignored.
 */
package ads.banner

import ad.popup.AdLoadError2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import ad.converter.toAdInfo
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import droom.daro.core.model.DaroAd

class AdLoadListener(
    val loadCallback: AdLoadCallback<DaroAd<*>>,
    val adView: MaxAdView,
    val eventListener: AdEventListener,
) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        // The new wrapper's constructor sets its own listener on adView, so this listener hears no
        // further events after success.
        loadCallback.onAdLoadSuccess(
            BannerAdWrapper(adView, eventListener), ad.toAdInfo()
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adView.destroy()
        loadCallback.onAdLoadFail(
            AdLoadError2(error)
        )
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit
    override fun onAdDisplayed(ad: MaxAd) = Unit
    override fun onAdClicked(ad: MaxAd) = Unit
    override fun onAdHidden(ad: MaxAd) = Unit
    override fun onAdCollapsed(ad: MaxAd) = Unit
    override fun onAdExpanded(ad: MaxAd) = Unit
}
