/*
 * Use case that hands one event to the MelleNor-qualified repository, which stores it and uploads
 * it later in batches.
 */
package com.zenvitec.booster.internal.feature.mellenor.domain

import com.zenvitec.booster.internal.feature.mellenor.di.MelleNor
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import javax.inject.Inject

class SendMelleNor @Inject constructor(@MelleNor private val eventRepository: EventRepository) {
    operator fun invoke(event: Event) {
        eventRepository.sendEvent(event)
    }
}
