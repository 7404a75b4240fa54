/*
 * Converts a domain ad event into the DTO that the event log stores and sends. Each subtype
 * selects a payload class, and every payload carries the ad unit key and format value, plus load
 * the network, latency or error details where the subtype has them. The DTO then joins the event's
 * time and id and the payload's own event name.
 */
package app.events

import analytics.events.AdRequestEvent
import analytics.events.AdResponseErrorEvent
import analytics.events.AdResponseEvent
import analytics.events.ClickEvent
import analytics.events.ImpressionEvent
import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.EventPayloadDto
import analytics.events.AdEvent

fun toDto(event: AdEvent): AdEventDto {
    val payload: EventPayloadDto = when (event) {
        is AdRequestEvent -> EventPayloadDto.AdRequestEvent(
            event.adUnit.key,
            event.adUnit.format.value()
        )
        is AdResponseEvent -> EventPayloadDto.AdResponse(
            event.adUnit.key,
            event.adUnit.format.value(),
            event.response.adNetwork,
            event.response.latency
        )
        is ClickEvent -> EventPayloadDto.ClickEvent(
            event.adUnit.key,
            event.adUnit.format.value(),
            event.details.adNetwork
        )
        is ImpressionEvent -> EventPayloadDto.ImpressionEvent(
            event.adUnit.key,
            event.adUnit.format.value(),
            event.details.adNetwork
        )
        is AdResponseErrorEvent -> EventPayloadDto.AdResponseError(
            event.adUnit.key,
            event.adUnit.format.value(),
            "",
            0,
            event.error.code,
            event.error.message
        )
    }
    return AdEventDto(
        event.createdAt,
        event.eventId,
        payload.eventName,
        payload
    )
}
