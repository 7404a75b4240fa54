package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing a message for [FabData]
 *
 * @property text text
 * @property backgroundColor background color
 * @property textColor text color
 * @property isActive whether the message is active
 */
public data class Message internal constructor(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val isActive: Boolean,
)
