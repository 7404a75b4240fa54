/*
 * Gson model of the remote response: a list of config entries under "configs".
 */
package com.zenvitec.config.internal

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

@RestrictTo(RestrictTo.Scope.LIBRARY)
public data class ConfigsDto(
    @SerializedName("configs") val configs: List<ConfigDto>
)
