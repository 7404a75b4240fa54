/*
 * Pairs a daroAdUnitId with its mediationAdUnitId and an integer refreshInterval, each mapped by
 * Gson under the JSON key shown.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdUnitDto(
  @SerializedName("daroAdUnitId") val daroAdUnitId: String,
  @SerializedName("mediationAdUnitId") val mediationAdUnitId: String,
  @SerializedName("refreshInterval") val refreshInterval: Int
)
