/*
 * Receives MAX view events for a loaded banner but acts only on clicks. Each click goes to the
 * wrapper's event-log listener and then to its optional app listener, and every other callback
 * does nothing.
 */
package ads.banner

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import ad.converter.toAdInfo

class BannerAdListener(val bannerAd: BannerAdWrapper) : MaxAdViewAdListener {

    // 광고 로드 성공/실패는 BannerAdLoader 에서 이미 수행함
    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {
        // The event-log listener is non-null and is always notified first.
        bannerAd.adListenerForEventLog.onAdClicked(ad.toAdInfo())
        bannerAd.adListener?.onAdClicked(ad.toAdInfo())
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdCollapsed(ad: MaxAd) {}
    override fun onAdExpanded(ad: MaxAd) {}
}
