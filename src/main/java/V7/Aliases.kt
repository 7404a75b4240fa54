/*
 * The ad layer's public types under the short names the app was built against.
 */
package V7

typealias BannerAdBase = ad.BannerAdBase
typealias n_2 = ad.BannerAdBase
typealias n = ad.BannerAdBase
typealias l_2 = ad.base.Reward
typealias f = AdSize
typealias i = PopupOptions
typealias j_2 = ad.popup.AdBinder
typealias k_2 = ad.popup.CornerPosition
