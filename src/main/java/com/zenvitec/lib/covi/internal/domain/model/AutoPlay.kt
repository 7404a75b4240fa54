/*
 * When a covi video starts by itself: always, never, or only on Wi-Fi.
 */
package com.zenvitec.lib.covi.internal.domain.model

enum class AutoPlay {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
