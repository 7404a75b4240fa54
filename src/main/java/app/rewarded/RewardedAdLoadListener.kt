/*
 * Reports the result of loading a MAX rewarded ad to an AdLoadCallback. A failure is wrapped in
 * AdLoadError2, and a success wraps the supplied MaxRewardedAd in a new DaroMRewardedAd with the
 * given event listener. Display and reward callbacks are ignored.
 */
package app.rewarded

import ad.converter.MaxAdConverter
import ad.listener.AdEventListener
import ad.listener.AdLoadCallback
import droom.daro.core.model.DaroAd
import ad.popup.AdLoadError2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class RewardedAdLoadListener(private val loaderListener : AdLoadCallback<DaroAd<*>>, private val rewardedAd: MaxRewardedAd?, private val adListener: AdEventListener): MaxRewardedAdListener {
    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        loaderListener.onAdLoadFail(AdLoadError2(error))
    }

    override fun onAdLoaded(ad: MaxAd) {
        DaroMRewardedAd.activeAds
        // The not-null assertion means rewardedAd must be non-null whenever a load succeeds, or
        // this throws NullPointerException.
        loaderListener.onAdLoadSuccess(DaroMRewardedAd(rewardedAd!!, adListener), MaxAdConverter.fromMaxAd(ad))
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {

    }
}
