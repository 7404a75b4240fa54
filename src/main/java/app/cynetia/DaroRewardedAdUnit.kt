/*
 * Holds an ad unit by key and placement, always formatted REWARDED_VIDEO.
 */
package app.cynetia

public data class DaroRewardedAdUnit(
    override val key: String,
    override val placement: String
) : AdUnit2 {
    override val format: AdFormat
        get() = AdFormat.REWARDED_VIDEO
}
