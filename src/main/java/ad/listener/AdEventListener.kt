/*
 * The events of a loaded ad. View ads report impressions and clicks; full-screen ads also report
 * shown, dismissed, failed to show and, for rewarded ads, the reward. Each has an empty default so
 * a listener overrides only what it needs.
 */
package ad.listener

import ad.AdError2
import ad.AdInfo
import ad.base.Reward

interface AdEventListener {
    fun onAdImpression(adInfo: AdInfo) {}
    fun onAdClicked(adInfo: AdInfo) {}
    fun onShown(adInfo: AdInfo) {}
    fun onDismiss(adInfo: AdInfo) {}
    fun onFailedToShow(adInfo: AdInfo, error: AdError2) {}
    fun onEarnedReward(adInfo: AdInfo, rewardItem: Reward) {}
}
