/*
 * The ad loaders under the short names the app was built against.
 */
package W7

typealias c_2 = ad.popup.DaroAdLoader
typealias i = ad.popup.InterstitialAdLoader
typealias d_2 = ad.popup.RetryAdLoader
typealias r_2 = ad.popup.LightPopupAd2
typealias n_2 = ad.popup.LightPopupAd
