/*
 * Name, optional value and optional JSON attributes of one custom metrics event.
 */
package aps.metrics

import org.json.JSONObject

data class ApsMetricsCustomEventInfo(
    val name: String,
    val value: String?,
    val extraAttrs: JSONObject?,
)
