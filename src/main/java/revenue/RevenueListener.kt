/*
 * Receives the revenue of each paid impression: the ad, the amount and its currency.
 */
package revenue

fun interface RevenueListener {
    fun onCostImpression(ad: String, revenue: Double, currency: String)
}
