/*
 * Turns a stored event entity into the transfer object for upload; only the creation time changes
 * form, becoming a string.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventDtoMapper {
    fun transform(eventEntity: EventEntity): EventDto {
        return EventDto(eventEntity.unitId, eventEntity.type, eventEntity.name, eventEntity.getCreatedAtString(), eventEntity.attributes)
    }
}
