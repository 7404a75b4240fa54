/*
 * Contract for uploading a batch of event transfer objects under one app id.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventDto

interface EventsRemoteDataSource {
    suspend fun saveEvents(appId:String, events: Collection<EventDto>): Collection<EventDto>
}
