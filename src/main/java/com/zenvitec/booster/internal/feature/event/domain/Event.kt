/*
 * Immutable analytics event; id and createdAt default to a fresh random UUID and the construction
 * time.
 */
package com.zenvitec.booster.internal.feature.event.domain

import java.util.UUID

data class Event(
    val userId: String?,
    val eventName: String,
    val eventValues: Map<String, String>,
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
)
