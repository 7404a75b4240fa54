/*
 * The ad listeners under the short names the app was built against.
 */
package T7

typealias b_2<T> = ad.listener.AdLoadCallback<T>
typealias b = ad.listener.AdLoadCallback<fullscreen.FullscreenAd>
