/*
 * Persists the native overlay's last close time, last priority-content cursor and last click event
 * in a DataStore, each under its own fixed key. Each load reads back what the matching save wrote,
 * and a load before any save sees the empty case.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository

class NativeOverlayRepositoryImpl(
    private val dataStore: DataStore,
) : NativeOverlayRepository {
    companion object {
        /**
         * The three keys must stay unchanged, or values saved under an old key are no longer
         * found.
         */
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
    }

    override fun loadLastClosedTimestamp(): Long {
        // With no stored value this returns 0L rather than null.
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0L
    }

    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore.set(key = KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, value = timestamp)
    }

    override fun loadLastPriorityContentCursor(): String? {
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, String::class.java)
    }

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore.set(key = KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, value = cursor)
    }

    override fun loadLastClickEvent(): PriorityContentClickEvent? {
        // The event is stored as its payload string and rebuilt through fromPayload; the payload
        // read here may be null when nothing was saved.
        val lastClickEventPayload = dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, String::class.java)
        return PriorityContentClickEvent.fromPayload(lastClickEventPayload)
    }

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, clickEvent.payload)
    }
}
