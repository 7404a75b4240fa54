/*
 * The banner unit under the name the app screens use.
 */
package adunit

typealias BannerAdUnit = app.cynetia.DaroBannerAdUnit
