/*
 * Enumerates entry point kinds; declaration order sets getAvailableEntryPointTypes order.
 */
package com.zenvitec.entrypoint

enum class BuzzEntryPointType {
    FAB,
    BANNER,
    POPUP,
    BOTTOM_SHEET,
    CUSTOM,
}
