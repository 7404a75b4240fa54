/*
 * Wraps one custom event as an always-sendable metrics event of type "c", serialized with null
 * value and attributes left out.
 */
package aps.metrics

import org.json.JSONObject

data class ApsMetricsCustomModel(
    val event: ApsMetricsCustomEventInfo
): MetricsEvent() {
    override fun getType(): String {
        return "c"
    }

    override fun isSendable(): Boolean = true

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("n", event.name)
            // The inherited timestamp is the creation time, so every toJson call stamps it.
            put("t", timestamp)
            event.value?.let {
                put("vl", it)
            }
            event.extraAttrs?.let {
                put("ext", it)
            }
        }
    }
}
