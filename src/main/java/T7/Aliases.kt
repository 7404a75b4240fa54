/*
 * The ad listeners under the short names the app was built against.
 */
package T7

typealias b_2<T> = ad.listener.AdLoadCallback<T>
typealias c_2 = ad.listener.AdEventListener
typealias d_2 = ad.listener.AdEventListener
typealias e = ad.listener.AdEventListener
typealias InterstitialAdListener = ad.listener.AdEventListener
typealias b = ad.listener.AdLoadCallback<fullscreen.FullscreenAd>
