/*
 * Describes the sending device inside AdEventsDto; all four fields are declared as non-null
 * Strings and serialized under matching JSON keys.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDto(
  @SerializedName("adId") val adId: String,
  @SerializedName("deviceId") val deviceId: String,
  @SerializedName("os") val os: String,
  @SerializedName("osVersion") val osVersion: String
)
