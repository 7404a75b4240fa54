/*
 * The banner view and its listener under the names the app screens use.
 */
package app.banner

typealias AdListener2<T> = adview.AdListener2<T>
typealias BannerAdView2 = droom.daro.view.DaroBannerAdView
