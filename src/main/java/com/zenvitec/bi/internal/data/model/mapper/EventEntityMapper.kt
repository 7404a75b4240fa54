/*
 * Builds a storable event entity from an in-memory event, copying its fields and serializing its
 * attributes map to a JSON string with Gson.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.google.gson.Gson

class EventEntityMapper {
    fun transform(event: Event): EventEntity? {
        val builder = EventEntity.Builder()
                .unitId(event.unitId)
                .type(event.type)
                .name(event.name)
                .createdAt(event.createdAt)

        // Null attributes leave the builder's attributes unset; a serialization failure returns
        // null instead of an entity, so that event is dropped.
        event.attributes?.let { attributes ->
            try {
                builder.attributes(Gson().toJson(attributes))
            } catch (e: Exception) {
                return null
            }
        }
        return builder.build()
    }
}
