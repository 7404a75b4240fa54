/*
 * A timed step of one ad's performance record (bid, fill, impression, click...): its result, written
 * under "st" (start) and, once it has ended, "et" (end); subclasses add their own keys.
 */
package aps.metrics

import org.json.JSONObject

abstract class PerfMetricsEvent(open val result: PerfResult) {
    open fun toJson(): JSONObject {
        return JSONObject().apply {
            put("st", result.startTime)
            result.endTime?.let { put("et", it) }
        }
    }
}

data class PerfResult(
    val startTime: Long,
    val endTime: Long? = null,
)

data class PerfFillEvent(
    override val result: PerfResult,
) : PerfMetricsEvent(result)

data class PerfAdEvent(
    override val result: PerfResult,
) : PerfMetricsEvent(result)

data class PerfClickEvent(
    override val result: PerfResult,
) : PerfMetricsEvent(result)

data class PerfVideoClickEvent(
    override val result: PerfResult,
) : PerfMetricsEvent(result)
