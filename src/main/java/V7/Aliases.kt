/*
 * The ad layer's public types under the short names the app was built against.
 */
package V7

typealias j_2 = ad.popup.AdBinder
typealias k_2 = ad.popup.CornerPosition
