/*
 * Stores events in Room after passing them through the filter, and treats rows older than a fixed
 * age as stale: reads and counts see only newer rows, while the stale methods target older ones.
 * The constant of 300 caps both a read batch and a single stale-deletion pass.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource

internal class EventsLocalDataSourceImpl(val dao: EventsDao, val eventFilter: EventFilter) : EventsLocalDataSource {
    companion object {
        const val TAG = "EventsLocalDataSource"
        const val MAX_EVENTS_COUNT = 300
    }

    override suspend fun saveEvents(events: Collection<EventEntity>) : Collection<EventEntity> {
        // Only what the filter returns is inserted.
        val filteredEvents = eventFilter.filterOut(events)

        dao.insertEvent(filteredEvents)
        return events
    }

    override suspend fun getEvents() : Collection<EventEntity> {
        // events older than three days are no longer valid
        val from = System.currentTimeMillis() - 259200000L

        return dao.getEvents(from, MAX_EVENTS_COUNT)
    }

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        // Deletion is by id, so the entities must carry the ids Room assigned when they were
        // stored.
        dao.deleteEvents(events.map { it.id })
    }

    override suspend fun deleteStaleEvents() {
        // Uses the same cutoff as getEvents, so every row except one created exactly at it is
        // either readable or deletable here.
        val from = System.currentTimeMillis() - 259200000L

        // At most 300 rows go per call; getStaleEventsCount shows whether more remain.
        dao.deleteStaleEvents(from, getEventQueryLimit())
    }

    override suspend fun getEventsCount(): Int {
        val from = System.currentTimeMillis() - 259200000L

        return dao.getEventsCount(from)
    }

    override suspend fun getStaleEventsCount(): Int {
        val from = System.currentTimeMillis() - 259200000L

        return dao.getStaleEventsCount(from)
    }

    override fun getEventQueryLimit() = MAX_EVENTS_COUNT
}
