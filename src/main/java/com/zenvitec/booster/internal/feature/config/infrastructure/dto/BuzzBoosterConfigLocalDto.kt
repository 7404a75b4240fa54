/*
 * The config as it is kept in SharedPreferences: the server's form of it.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig

data class BuzzBoosterConfigLocalDto(
    @SerializedName("config") val config: BuzzBoosterConfigResponseDto,
) {
    constructor(buzzBoosterConfig: BuzzBoosterConfig) : this(BuzzBoosterConfigResponseDto.of(buzzBoosterConfig))

    fun toBuzzBoosterConfig(): BuzzBoosterConfig = config.toBuzzBoosterConfig()
}
