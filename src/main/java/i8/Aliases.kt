/*
 * The MAX rewarded ad under the short name the app was built against.
 */
package i8

typealias b_2 = app.rewarded.DaroMRewardedAd
