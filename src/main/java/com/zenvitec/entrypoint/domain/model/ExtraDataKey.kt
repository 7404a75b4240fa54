/*
 * Key strings for extra_data, grouped by entry type. The shared keys below are looked up inside
 * the nested tooltip and message maps, not at the top level.
 */
package com.zenvitec.entrypoint.domain.model

/**
 * ExtraData map에서 사용되는 키 상수.
 */
object ExtraDataKey {

    object NativeOverlay {
        const val INTERVAL_SEC = "interval_sec"
        const val FILTERED_REVENUE_TYPES = "filtered_revenue_types"
    }

    object Fab {
        const val TOOLTIP = "tooltip"
        const val MESSAGE = "message"
    }

    object Custom {
        const val IDENTIFIER = "identifier"
    }

    // Common
    const val TEXT = "text"
    const val BACKGROUND_COLOR = "background_color"
    const val TEXT_COLOR = "text_color"
    const val IS_ACTIVE = "is_active"
}
