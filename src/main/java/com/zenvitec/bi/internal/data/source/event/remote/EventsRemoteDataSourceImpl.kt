/*
 * Uploads a batch of events as one JSON object built from a map: the event list, a UTC timestamp,
 * the app id, a version and every extra parameter from the params builder. A successful response
 * also refreshes the event filter's words from the server, and the returned collection tells the
 * caller whether the batch was accepted.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.model.event.EventResponse
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Retrofit

internal class EventsRemoteDataSourceImpl(private val paramsBuilder: ParamsBuilder, private val eventFilter: EventFilter, private val retrofit: Retrofit) : EventsRemoteDataSource {
    companion object {}

    override suspend fun saveEvents(appId:String, events: Collection<EventDto>): Collection<EventDto> {
        val eventsService = retrofit.create(EventsService::class.java)

        val body: MutableMap<String, Any> = mutableMapOf(
                "events" to events.toList())
        // A literal 'Z' with the zone set to UTC gives a correct UTC time whatever the device's
        // zone is.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        body["timestamp"] = sdf.format(Date())
        body["app_id"] = appId
        body["version"] = paramsBuilder.version
        // Extra parameters are written last, so a key named events, timestamp, app_id or version
        // replaces the earlier value; null values are sent as empty strings.
        for ((key, value) in paramsBuilder.build()) {
            body[key] = value ?: ""
        }

        val gson = Gson()
        val sendEventJsonObject: JsonObject = gson.toJsonTree(body).asJsonObject

        val eventsResponse = eventsService.postEvents(appId, sendEventJsonObject)
        // Any HTTP success returns the input events even when the body is missing, leaving the
        // filter unchanged; an HTTP error returns an empty list, while a thrown network error
        // propagates to the caller.
        return if (eventsResponse.isSuccessful) {
            eventsResponse.body()?.let {
                eventFilter.updateFilteringWords(it.eventTypeFilter)
            }
            events
        } else {
            listOf()
        }
    }
}
