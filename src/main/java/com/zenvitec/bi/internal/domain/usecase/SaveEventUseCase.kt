/*
 * Forwards one event to EventsRepository.saveEvent; invoke lets callers use the instance like a
 * function.
 */
package com.zenvitec.bi.internal.domain.usecase

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.repository.EventsRepository

internal class SaveEventUseCase(private val eventsRepository: EventsRepository) {
    operator fun invoke(event: Event) {
        eventsRepository.saveEvent(event)
    }
}
