/*
 * Entry point of BI tracking: hands each event to the save use case.
 */
package com.zenvitec.bi.presentation

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase

class EventTracker internal constructor(private val saveEvent: SaveEventUseCase) {
    fun track(event: Event) {
        saveEvent(event)
    }
}
