package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing a tooltip for [FabData]
 */
public data class FabTooltip internal constructor(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?,
)
