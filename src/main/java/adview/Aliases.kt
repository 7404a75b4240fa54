/*
 * The banner view and its listener under the names the app screens use.
 */
package adview

typealias BannerAdView2 = droom.daro.view.DaroBannerAdView
typealias BannerAdView = droom.daro.view.DaroBannerAdView
typealias AdListener<T> = AdListener2<T>
