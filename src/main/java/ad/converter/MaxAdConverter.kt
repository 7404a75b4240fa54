/*
 * Turns a MAX ad into the layer's AdInfo.
 */
package ad.converter

import ad.AdInfo
import com.applovin.mediation.MaxAd

object MaxAdConverter {
    @JvmStatic
    fun fromMaxAd(ad: MaxAd): AdInfo = AdInfo(
        adUnitId = ad.adUnitId,
        adNetwork = ad.networkName,
        revenue = ad.revenue,
        latency = ad.requestLatencyMillis.toInt(),
    )
}

fun MaxAd.toAdInfo(): AdInfo = MaxAdConverter.fromMaxAd(this)
