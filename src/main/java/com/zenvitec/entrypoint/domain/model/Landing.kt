package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing a landing
 *
 * @property type [LandingType]
 * @property url landing URL
 */
public data class Landing internal constructor(
    val type: LandingType,
    val url: String,
)
