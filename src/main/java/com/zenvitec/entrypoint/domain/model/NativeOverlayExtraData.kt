package com.zenvitec.entrypoint.domain.model

/**
 * Data class representing an extra data for [NativeOverlay]
 *
 * @property intervalSec interval in seconds
 * @property filteredRevenueTypes filtered revenue types
 */
public data class NativeOverlayExtraData internal constructor(
    val intervalSec: Int?,
    val filteredRevenueTypes: List<String>?
)
