/*
 * Forwards AppLovin MAX rewarded-ad callbacks to a DaroMRewardedAd's listeners, converting each
 * MaxAd with MaxAdConverter. It also keeps the shared activeAds list in step with display and hide
 * events.
 */
package app.rewarded

import ad.base.AdDisplayError
import ad.base.Reward
import ad.converter.MaxAdConverter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

class RewardedAdEventForwarder(private val rewardedAd : DaroMRewardedAd) : MaxRewardedAdListener
{
    override fun onAdClicked(ad: MaxAd) {
        // Clicks always reach the event-log listener, but reach the optional adListener only when
        // one is set.
        rewardedAd.adListenerForEventLog.onAdClicked(MaxAdConverter.fromMaxAd(ad))
        rewardedAd.adListener?.onAdClicked(MaxAdConverter.fromMaxAd(ad))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        rewardedAd.adListener?.onFailedToShow(MaxAdConverter.fromMaxAd(ad), AdDisplayError(error.message))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // A displayed full-screen ad is its impression.
        rewardedAd.adListenerForEventLog.onAdImpression(MaxAdConverter.fromMaxAd(ad))
        rewardedAd.adListener?.onAdImpression(MaxAdConverter.fromMaxAd(ad))
        rewardedAd.adListener?.onShown(MaxAdConverter.fromMaxAd(ad))
        // The ad joins activeAds only after it is displayed and leaves on hide, so a display
        // failure never adds it.
        DaroMRewardedAd.activeAds.add(rewardedAd)
    }

    override fun onAdHidden(ad: MaxAd) {
        rewardedAd.adListener?.onDismiss(MaxAdConverter.fromMaxAd(ad))
        DaroMRewardedAd.activeAds.remove(rewardedAd)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        rewardedAd.adListener?.onEarnedReward(MaxAdConverter.fromMaxAd(ad), Reward(reward.amount, reward.label))
    }
}
