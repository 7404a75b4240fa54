/*
 * Holds an ad unit by key and placement, always formatted INTERSTITIAL.
 */
package app.cynetia

public data class DaroInterstitialAdUnit(
    override val key: String,
    override val placement: String
) : AdUnit2 {
    override val format: AdFormat
        get() = AdFormat.INTERSTITIAL
}
