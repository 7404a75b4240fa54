/*
 * Converts an entry point's ExtraData into typed models for the native overlay, FAB and custom
 * entry kinds, using the keys in ExtraDataKey. Each converter reads values through ExtraData's
 * typed getters, or through getStringFromMap for nested maps, so a missing or wrongly typed value
 * becomes null rather than an exception. Only the FAB converter can return null as a whole.
 */
package com.zenvitec.entrypoint.domain.model

/**
 * Extension functions of [ExtraData] for conversion to entry point data models
 *
 */


fun getStringFromMap(key: String, map: Map<*, *>): String? {
    // Yields the value only when it is a String, so a missing key, a null value or a number all
    // give null.
    return map[key]?.let { if (it !is String) null else it }
}

// NativeOverlay
internal fun ExtraData.toNativeOverlayData(): NativeOverlayExtraData {
    // intervalSec is non-null only when the stored value is a Double, which getIntOrNull
    // truncates, so 30.0 gives 30.
    return NativeOverlayExtraData(
        intervalSec = getIntOrNull(ExtraDataKey.NativeOverlay.INTERVAL_SEC),
        filteredRevenueTypes = getStringArrayOrNull(ExtraDataKey.NativeOverlay.FILTERED_REVENUE_TYPES)
    )
}

// FAB
internal fun ExtraData.toFabData(): FabData? {
    val tooltip = getNestedMap(ExtraDataKey.Fab.TOOLTIP)?.let { tooltipMap ->
        FabTooltip(
            text = getStringFromMap(ExtraDataKey.TEXT, tooltipMap),
            backgroundColor = getStringFromMap(ExtraDataKey.BACKGROUND_COLOR, tooltipMap),
            textColor = getStringFromMap(ExtraDataKey.TEXT_COLOR, tooltipMap),
        )
    }

    // isActive falls back to false when the key is absent or its value is not a Boolean.
    val message = getNestedMap(ExtraDataKey.Fab.MESSAGE)?.let { messageMap ->
        Message(
            text = getStringFromMap(ExtraDataKey.TEXT, messageMap),
            backgroundColor = getStringFromMap(ExtraDataKey.BACKGROUND_COLOR, messageMap),
            textColor = getStringFromMap(ExtraDataKey.TEXT_COLOR, messageMap),
            isActive = messageMap[ExtraDataKey.IS_ACTIVE]?.let { it.takeIf { it is Boolean } as? Boolean }
                ?: false
        )
    }

    // Returns null only when neither nested map exists; an empty tooltip map still produces a
    // FabTooltip whose fields are all null.
    return if (tooltip != null || message != null) {
        FabData(
            tooltip = tooltip,
            message = message
        )
    } else {
        null
    }
}

// Custom
internal fun ExtraData.toCustomData(): CustomData {
    return CustomData(identifier = getStringOrNull(ExtraDataKey.Custom.IDENTIFIER))
}
