/*
 * One BI event as trackers report it: the ad unit it concerns (if any), its type (category) and
 * name, optional attributes, and when it happened (epoch millis).
 */
package com.zenvitec.bi.internal.data.model.event

data class Event(
    val unitId: Long?,
    val type: String,
    val name: String,
    val attributes: Map<String, Any?>?,
    val createdAt: Long = System.currentTimeMillis(),
)
