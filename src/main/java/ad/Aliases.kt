/*
 * The full-screen ad types under the names the app screens use.
 */
package ad

typealias InterstitialAd = fullscreen.FullscreenAd
typealias EventStatus = app.ad.PopupAd
