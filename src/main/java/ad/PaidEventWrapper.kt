/*
 * Passes on the revenue of a paid impression: kind 0 to the wrapped RevenueListener, kind 1 to
 * the paid-event listener that the app set on the DaroAdView.
 */
package ad

import droom.daro.view.DaroAdView
import revenue.RevenueListener

class PaidEventWrapper(private val target: Any, private val kind: Int) : RevenueListener {
    override fun onCostImpression(ad: String, revenue: Double, currency: String) {
        when (kind) {
            0 -> (target as RevenueListener).onCostImpression(ad, revenue, currency)
            else -> (target as DaroAdView<*, *>).paidEventListener?.onCostImpression(ad, revenue, currency)
        }
    }
}
