/*
 * Enumerates the kinds of entry point, including an UNKNOWN member.
 */
package com.zenvitec.entrypoint.domain.model

public enum class EntryType {
    NATIVE_OVERLAY,
    FAB,
    BANNER,
    POPUP,
    BOTTOM_SHEET,
    CUSTOM,
    ICON,
    UNKNOWN
}
