/*
 * The base of every APS metrics event: the time it was made, its one-letter type, whether it is
 * ready to send, and its JSON form.
 */
package aps.metrics

import org.json.JSONObject

abstract class MetricsEvent {
    val timestamp: Long = System.currentTimeMillis()

    abstract fun getType(): String

    abstract fun isSendable(): Boolean

    abstract fun toJson(): JSONObject
}
