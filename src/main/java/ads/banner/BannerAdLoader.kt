/*
 * Starts a banner or MREC load by building a MaxAdView for the unit, applying local extras,
 * attaching the load and layout listeners, and then calling loadAd. load returns once the request
 * has started, and the outcome reaches status through AdLoadListener.
 */
package ads.banner

import android.content.Context
import V7.AdSize
import ad.popup.SingleAdLoader
import ads.loader2.BaseAdLoader2
import app.cynetia.DaroBannerAdUnit
import applovin.init.SealedSubclassMapBuilder
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import ad.listener.AdEventListener
import kotlin.math.roundToInt

class BannerAdLoader(context: Context, adUnit: DaroBannerAdUnit) :
    BaseAdLoader2(context, adUnit) {

    @JvmField
    val adSize: AdSize = adUnit.size

    override suspend fun load(status: SingleAdLoader, listener: AdEventListener) {
        // The when is used as an expression, so it must cover every AdSize, and adding a size
        // needs a new branch here.
        val format = when (adSize) {
            AdSize.Banner -> MaxAdFormat.BANNER
            AdSize.MREC -> MaxAdFormat.MREC
        }

        val adView = MaxAdView(adUnitId, format, context).apply {
            stopAutoRefresh()

            val localExtra = SealedSubclassMapBuilder.buildMap(context, adUnit)
            localExtra.forEach { (key, value) ->
                setLocalExtraParameter(key, value)
            }

            setListener(AdLoadListener(status, this, listener))
            addOnAttachStateChangeListener(LayoutAttachListener(this, this@BannerAdLoader))
            this.loadAd()
        }
    }

    /**
     * AdSize 단위는 DP 이기 때문에 Pixel 로 변경해야 함
     */
    fun Context.toPixels(dp: Int): Int {
        // At density 2.625, 50 dp becomes 131.25, which rounds to 131 px.
        return (dp * this.resources.displayMetrics.density).roundToInt()
    }
}
