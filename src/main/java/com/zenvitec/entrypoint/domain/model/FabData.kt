package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing a floating action button
 *
 * @property tooltip [FabTooltip]
 * @property message [Message]
 */
public data class FabData internal constructor(
    val tooltip: FabTooltip?,
    val message: Message?,
)
