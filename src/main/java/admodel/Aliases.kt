/*
 * The ad model types under the names the app screens use.
 */
package admodel

typealias AdInfo = ad.AdInfo
typealias AdError = ad.AdError2
typealias AdError2 = ad.AdError2
typealias AdSize = V7.AdSize
typealias BannerAdBase = ad.BannerAdBase
typealias BannerAd = ad.BannerAdBase
