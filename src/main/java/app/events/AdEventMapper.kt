/*
 * Converts a domain ad event into the DTO that the event log stores and sends. Each subtype
 * selects a payload class, and every payload carries the ad unit key and format value, plus load
 * time, price or error details where the subtype has them. The DTO then joins event type, provider
 * and the payload's own event name.
 */
package app.events

import analytics.events.AdRequestEvent
import analytics.events.AdResponseErrorEvent
import analytics.events.AdResponseEvent
import analytics.events.ClickEvent
import analytics.events.ImpressionEvent
import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.EventPayloadDto
import events.AdEvent

fun toDto(event: AdEvent): AdEventDto {
    val payload: EventPayloadDto = when (event) {
        is AdRequestEvent -> EventPayloadDto.AdRequestEvent(
            event.adUnit().key,
            event.adUnit().format.value()
        )

        is AdResponseEvent -> EventPayloadDto.AdResponse(
            event.adUnit().key,
            event.adUnit().format.value(),
            event.response.loadTime,
            event.response.price
        )

        is ClickEvent -> EventPayloadDto.ClickEvent(
            event.adUnit().key,
            event.adUnit().format.value(),
            event.details.loadTime
        )

        is ImpressionEvent -> EventPayloadDto.ImpressionEvent(
            event.adUnit().key,
            event.adUnit().format.value(),
            event.details.loadTime
        )

        is AdResponseErrorEvent -> EventPayloadDto.AdResponseError(
            event.adUnit().key,
            event.adUnit().format.value(),
            event.error.message() ?: "",
            event.error.code(),
            event.error.adNetwork(),
            event.error.loadTime()
        )

        else -> throw NoWhenBranchMatchedException()
    }

    return AdEventDto(
        event.type(),
        event.provider(),
        payload.eventName,
        payload
    )
}
