/*
 * What the mediation reported about a loaded ad: its mediation unit, the network that filled it,
 * the revenue of one impression and how long the load took.
 */
package ad

data class AdInfo(
    val adUnitId: String,
    val adNetwork: String,
    val revenue: Double,
    val latency: Int,
)
