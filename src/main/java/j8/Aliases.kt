/*
 * The ad views and their listener under the short names the app was built against.
 */
package j8

typealias c_2<T> = adview.AdListener2<T>
typealias AdListener2<T> = adview.AdListener2<T>
typealias c = adview.AdListener2<ad.BannerAdBase>
