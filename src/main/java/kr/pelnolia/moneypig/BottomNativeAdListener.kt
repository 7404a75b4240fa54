/*
 * Listens to the bottom native banner ad, but only impressions do anything: each one looks up the
 * unit's eCPM and reports the revenue through AnalyticsManager with needLog off.
 */
package kr.pelnolia.moneypig

import ad.AdInfo
import ad.AdError2
import ad.BannerAdBase
import adview.AdListener2
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class BottomNativeAdListener: AdListener2<BannerAdBase> {
    override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {

    }

    override fun onAdLoadFail(err: AdError2) {

    }

    override fun onAdImpression(adInfo: AdInfo) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_native_bottom" }?.ecpm ?: 0.0
        // Dividing by 1000 gives revenue per impression: an eCPM of 2.5 reports 0.0025 USD, and a
        // unit missing from the report sends 0.0.
        AnalyticsManager.ad_impression(needLog = false, "native", adId = "moneypig_android_native_bottom", ecpm.div(1000), "USD")
    }

    override fun onAdClicked(adInfo: AdInfo) {

    }
}
