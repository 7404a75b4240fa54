/*
 * Bid performance event that adds the hostname under "h" to PerfMetricsEvent's JSON.
 */
package aps.metrics

import org.json.JSONObject

data class ApsMetricsPerfAaxBidEvent(
    override val result: PerfResult,
    val hostname: String,
) : PerfMetricsEvent(result) {

    /**
     * Set after construction; while null, the "rf" key is left out.
     */
    var renderFlag: Boolean? = null

    override fun toJson(): JSONObject {
        return super.toJson().apply {
            put("h", hostname)

            renderFlag?.let {
                put("rf", it)
            }
        }
    }
}
