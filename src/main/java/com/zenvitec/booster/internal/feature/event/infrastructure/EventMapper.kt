/*
 * Converts events between the domain model, the Room row and the JSON body sent to the server.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

fun Event.toBody(): JsonObject {
    val json = JsonObject()
    // user_id is left out entirely when null rather than sent as JSON null.
    userId?.let { json.addProperty("user_id", userId) }
    json.addProperty("event_name", eventName)
    json.addProperty("event_time", createdAt.formattedString())
    json.addProperty("event_id", id)
    // Values are added last, so a value whose key equals a fixed field name such as event_id
    // replaces that field.
    eventValues.forEach { json.addProperty(it.key, it.value.toString()) }
    return json
}

fun Event.toLocalDto(): EventLocalDto {
    // The values map is flattened to a JSON string, and fetchedAt always starts at 0.
    return EventLocalDto(id, userId, eventName, Gson().toJson(eventValues), createdAt, 0L)
}

fun EventLocalDto.toModel(): Event {
    // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which erasure
    // would otherwise lose.
    val eventValuesType = object: TypeToken<Map<String, String>>() {}.type

    // Passing id and createdAt keeps the stored identity and time instead of the constructor
    // defaults.
    return Event(userId, name, Gson().fromJson(values, eventValuesType), id, createdAt)
}

fun List<Event>.toBody(): JsonArray {
    return JsonArray().apply {
        for (event in this@toBody) {
            add(event.toBody())
        }
    }
}
