/*
 * The event server's answer to a batch: the event types it wants no more of.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

data class EventResponse(
    @SerializedName("event_type_filter") val eventTypeFilter: List<String>?,
)
