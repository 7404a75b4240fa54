/*
 * Stores one ad event in the local log and sends the oldest batch, holding the repository's mutex
 * so concurrent calls of this function never interleave their count, insert and delete steps.
 * Database work runs on the IO dispatcher, and the lock is released in finally even when the block
 * throws or is cancelled.
 */
package app.events

import analytics.events.AdEventRepository
import droom.daro.core.data.database.AdEventLogEntity
import droom.daro.core.data.network.model.AdEventDto
import analytics.events.AdEvent
import droom.daro.core.data.network.model.AdEventsDto
import app.restart.SdkInitCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdEventRepository.lockedAdEventFlush(t: AdEvent) {
    this.mutex.lock()
    try {
        withContext(Dispatchers.IO) {
            try {
                val count = adEventLogDao.getCount()
                // The count is read before clearing, so at 1000 the log is cleared, the event
                // inserted, and the stale count plus one, 1001, also triggers trimming; at 799
                // only trimming runs, after the insert makes 800.
                if (count >= 1000) {
                    clearEventLogs()
                }
                val dto = toDto(t)
                adEventLogDao.insert(AdEventLogEntity(eventJson = gson.toJson(dto)))
                if (count + 1 >= 800) {
                    trimOldEvents()
                }
                // Send a full batch of the oldest events and drop them once sent.
                val oldest = adEventLogDao.getOldest(20)
                if (oldest.size >= 20) {
                    val eventDtos = oldest.map { entity ->
                        gson.fromJson(entity.eventJson, AdEventDto::class.java)
                    }
                    // Rows are deleted only when sending reports success; otherwise the same 20
                    // stay in the log to be picked again.
                    val built = buildAdEvents(ArrayList(eventDtos))
                    if (built is AdEventsDto && SdkInitCoroutine().sendEvents(built)) {
                        adEventLogDao.deleteByIds(oldest.map { it.id })
                    }
                }
            } catch (e: Exception) {
                // A cursor window that cannot be allocated means the log is too large to read.
                val msg = e.message
                // Other exceptions are swallowed, leaving the log as it was after the last
                // completed step.
                if (msg != null && (msg.contains("CursorWindowAllocationException") || msg.contains("Cursor window allocation"))) {
                    clearEventLogs()
                }
            }
        }
    } finally {
        this.mutex.unlock()
    }
}
