/*
 * Listens to an MREC ad and reports only impressions to analytics; load success, click and load
 * failure are ignored.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz

import ad.AdInfo
import ad.AdError2
import ad.BannerAdBase

import adview.AdListener2

import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager

class QuizMrecAdListener : AdListener2<BannerAdBase> {
    override fun onAdLoadSuccess(ad: BannerAdBase, adInfo: AdInfo) {}

    override fun onAdClicked(adInfo: AdInfo) {}

    override fun onAdImpression(adInfo: AdInfo) {
        // Divides the stored eCPM for this unit by 1000 to report per-impression revenue in USD,
        // so eCPM 1.5 reports 0.0015; a missing entry reports 0.0.
        PrefManager.ecpmReport.data.find { it.unit == "moneypig_android_mrec_home" }.apply {
            AnalyticsManager.ad_impression(false, "mrec", "moneypig_android_mrec_home", (this?.ecpm ?: 0.0) / 1000, "USD")
        }
    }

    override fun onAdLoadFail(err: AdError2) {}
}
