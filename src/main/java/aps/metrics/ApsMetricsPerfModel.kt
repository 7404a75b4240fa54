/*
 * Collects one ad's performance data into a metrics event of type "p". Ids, flags and sub-events
 * are set after construction, and toJson writes each non-null one under a short key.
 */
package aps.metrics

import org.json.JSONObject

data class ApsMetricsPerfModel(
    var networkName: String? = null,
) : MetricsEvent() {
    var bidId: String? = null
    var viewableFlag: Boolean? = null
    var adFormat: String? = null
    var creativeId: String? = null
    var bidEvent: ApsMetricsPerfAaxBidEvent? = null
    /**
     * Typed as PerfFillEvent and serialized under "ae"; fillEvent below is a PerfAdEvent written
     * under "fe".
     */
    var adEvent: PerfFillEvent? = null
    var fillEvent: PerfAdEvent? = null
    var impressionEvent: ApsMetricsPerfImpressionFiredEvent? = null
    var clickEvent: PerfClickEvent? = null
    var videoClickEvent: PerfVideoClickEvent? = null

    override fun getType(): String = "p"

    /**
     * Becomes sendable once bidEvent or adEvent is set; fill, impression or click events alone do
     * not qualify.
     */
    override fun isSendable(): Boolean = bidEvent != null || adEvent != null

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            // timestamp is inherited from MetricsEvent rather than read from the clock during
            // serialization.
            put("t", timestamp)
            networkName?.let { put("nw", it) }
            bidId?.let { put("bi", it) }
            creativeId?.let { put("ci", it) }
            viewableFlag?.let { put("vf", it) }
            adFormat?.let { put("af", it) }
            bidEvent?.let { put("be", it.toJson()) }
            adEvent?.let { put("ae", it.toJson()) }
            fillEvent?.let { put("fe", it.toJson()) }
            impressionEvent?.let { put("ie", it.toJson()) }
            clickEvent?.let { put("ce", it.toJson()) }
            videoClickEvent?.let { put("vce", it.toJson()) }
        }
    }
}
