package kr.pelnolia.moneypig

import V7.d_2
import V7.e
import V7.n_2
import adview.AdListener2
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class BottomNativeAdListener: AdListener2<n_2> {
    override fun onAdLoadSuccess(ad: n_2, adInfo: d_2) {

    }

    override fun onAdLoadFail(err: e) {

    }

    override fun onAdImpression(adInfo: d_2) {
        // eCPM is per 1000 impressions
        val ecpm = PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_native_bottom" }?.ecpm ?: 0.0
        AnalyticsManager.ad_impression(needLog = false, "native", adId = "moneypig_android_native_bottom", ecpm.div(1000), "USD")
    }

    override fun onAdClicked(adInfo: d_2) {

    }
}
