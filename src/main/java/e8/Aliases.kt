/*
 * The MAX interstitial under the short names the app was built against.
 */
package e8

typealias a_2 = lorvidor.DaroMInterstitialAd
typealias a = lorvidor.DaroMInterstitialAd
