/*
 * Reports the revenue of an impression of a MAX ad to the revenue listener the app set.
 */
package tracking

import com.applovin.mediation.MaxAd
import revenue.RevenueListener

object ImpressionTracker2 {
    @JvmStatic
    fun trackImpression(ad: MaxAd, listener: RevenueListener?) {
        listener?.onCostImpression(ad.toString(), ad.revenue, "USD")
    }
}
