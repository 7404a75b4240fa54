/*
 * The full-screen ad types under the names the app screens use.
 */
package ads

typealias AdError2 = ad.AdError2
typealias AdInfo = ad.AdInfo
typealias InterstitialAd = fullscreen.FullscreenAd
typealias RewardedAd = ad.base.RewardedAdBase
typealias RewardItem = ad.base.Reward
typealias ShowError = ad.AdError2
