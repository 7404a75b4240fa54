/*
 * Use case that passes an event unchanged to the injected SendEventService; invoke lacks the
 * operator modifier, so it is called by name.
 */
package com.zenvitec.booster.internal.feature.event.domain

import javax.inject.Inject

class SendEvent @Inject constructor(
    private val sendEventService: SendEventService,
) {
    fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}
