/*
 * The banner types under the names the app screens use.
 */
package app.ads

typealias AdError2 = ad.AdError2
typealias AdInfo = ad.AdInfo
typealias AdSize = V7.AdSize
typealias BannerAdBase = ad.BannerAdBase
