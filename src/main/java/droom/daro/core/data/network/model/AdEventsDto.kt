/*
 * Wraps a batch of events with the device, country, mediation platform and SDK version, and forms
 * the body that DaroService.sendLogEvents posts.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdEventsDto(
  @SerializedName("events") val events: List<AdEventDto>,
  @SerializedName("device") val device: DeviceDto,
  @SerializedName("country") val country: String,
  @SerializedName("mediationPlatform") val mediationPlatform: String,
  @SerializedName("sdkVersion") val sdkVersion: String
)
