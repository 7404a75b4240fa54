/*
 * The ad units under the short names the app was built against.
 */
package H7

typealias e = app.cynetia.DaroInterstitialAdUnit
typealias h = app.cynetia.DaroRewardedAdUnit
typealias c_2 = app.cynetia.DaroBannerAdUnit
typealias c = app.cynetia.DaroBannerAdUnit
typealias g = app.cynetia.DaroNativeAdUnit
typealias f = app.cynetia.DaroLightPopupAdUnit
