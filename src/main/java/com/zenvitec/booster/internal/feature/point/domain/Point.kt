/*
 * A point balance with its unit, description and icon URL, plus a default unit constant.
 */
package com.zenvitec.booster.internal.feature.point.domain

public data class Point(
    val amount: Int,
    val unit: String,
    val description: String,
    val iconUrl: String,
) {
    public companion object {
        internal const val DEFAULT_POINT_UNIT = "P"
    }
}
