/*
 * Stored state of the native overlay: when it was last closed, the last priority-content cursor
 * and the last click event.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

interface NativeOverlayRepository {
    fun loadLastClosedTimestamp(): Long
    fun saveLastClosedTimestamp(timestamp: Long)
    fun loadLastPriorityContentCursor(): String?
    fun saveLastPriorityContentCursor(cursor: String)
    fun loadLastClickEvent(): PriorityContentClickEvent?
    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)
}
