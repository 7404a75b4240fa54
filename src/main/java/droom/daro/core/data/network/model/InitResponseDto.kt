/*
 * Holds the parsed init response. adUnits is nullable, so callers must handle a missing list as
 * distinct from an empty one.
 */
package droom.daro.core.data.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InitResponseDto(
    @SerializedName("adUnits")
    val adUnits: List<AdUnitDto>?,
    @SerializedName("mediationPlatform")
    val mediationPlatform: String,
    @SerializedName("feeRate")
    val feeRate: Float
)
