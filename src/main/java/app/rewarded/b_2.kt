/*
 * DaroMRewardedAd under the short name the app was built against.
 */
package app.rewarded

typealias b_2 = DaroMRewardedAd
