/*
 * Contract for the on-device event queue: store, read, count and delete events, including stale
 * ones, with getEventQueryLimit exposing the implementation's batch size.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventEntity

interface EventsLocalDataSource {
    suspend fun saveEvents(events: Collection<EventEntity>) : Collection<EventEntity>
    suspend fun getEvents() : Collection<EventEntity>
    suspend fun deleteEvents(events: Collection<EventEntity>)
    suspend fun deleteStaleEvents()
    suspend fun getEventsCount(): Int
    suspend fun getStaleEventsCount(): Int
    fun getEventQueryLimit(): Int
}
