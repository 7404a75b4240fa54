/*
 * Holds one analytics event with Gson key mappings; a list of these makes up the events field of
 * AdEventsDto.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdEventDto(
  @SerializedName("createdAt") val createdAt: Long,
  @SerializedName("eventId") val eventId: String,
  @SerializedName("eventType") val eventType: String,
  @SerializedName("payload") val payload: EventPayloadDto
)
