/*
 * Adapter that fulfils the domain SendEventService by forwarding each event to the
 * EventRepository, which handles storage and upload.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import javax.inject.Inject

internal class EventSender @Inject constructor(
    private val eventRepository: EventRepository,
): SendEventService {
    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }
}
