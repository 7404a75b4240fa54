/*
 * Stores every event in the local database at once (after the type filter), and once BATCH_SIZE
 * fresh events have gathered posts them in one batch to the event server, then deletes what the
 * server took and clears events too old to send. Nothing is posted while the network blocker says
 * so; a failed post leaves the events for the next batch.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localDataSource: EventsLocalDataSource,
    private val remoteDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDtoMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker,
) : EventsRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    override fun saveEvent(event: Event) {
        scope.launch {
            mutex.withLock {
                val entity = eventEntityMapper.transform(event) ?: return@withLock
                localDataSource.saveEvents(listOf(entity))
                if (!networkBlocker.isBlocked() && localDataSource.getEventsCount() >= BATCH_SIZE) {
                    postEvents()
                }
            }
        }
    }

    private suspend fun postEvents() {
        try {
            val events = localDataSource.getEvents()
            val sent = remoteDataSource.saveEvents(appId, events.map(eventDtoMapper::transform))
            if (sent.isNotEmpty()) {
                localDataSource.deleteEvents(events)
            }
            localDataSource.deleteStaleEvents()
        } catch (e: Exception) {
            BuzzLog.e(TAG, "posting events failed", e)
        }
    }

    companion object {
        private const val TAG = "EventsRepository"
        const val BATCH_SIZE = 10
    }
}
