/*
 * When a video creative starts by itself: always, never, or only on Wi-Fi.
 */
package com.zenvitec.buzzad.benefit.core.models

enum class AutoplayType {
    ENABLED,
    DISABLED,
    ON_WIFI,
}
