/*
 * Retrofit interface that posts a JSON body of events to a path under /buzzbenefit/events.
 */
package com.zenvitec.bi.internal.infrastructure

import com.zenvitec.bi.internal.data.model.event.EventResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EventsService {
    /**
     * encoded = true inserts eventPostUrl as-is, so slashes in it stay path separators; returning
     * Response lets callers inspect the status.
     */
    @POST("/buzzbenefit/events/{event_post_url}")
    suspend fun postEvents(
        @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
        @Body eventRequest: JsonObject
    ): Response<EventResponse>
}
