/*
 * Holds a banner ad unit whose format is MREC for an MREC size, otherwise BANNER.
 */
package app.cynetia

import V7.AdSize

public data class DaroBannerAdUnit(
    override val key: String,
    override val placement: String,
    val size: AdSize
) : AdUnit3 {
    override val format: AdFormat
        get() = if (size == AdSize.MREC) AdFormat.MREC else AdFormat.BANNER
}
