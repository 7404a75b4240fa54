/*
 * Holds an ad unit by key and placement, always formatted NATIVE.
 */
package app.cynetia

public data class DaroNativeAdUnit(
    override val key: String,
    override val placement: String
) : AdUnit3 {
    override val format: AdFormat
        get() = AdFormat.NATIVE
}
