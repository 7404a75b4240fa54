/*
 * Holds the point balance response as Gson reads it, keyed "amount", "point_unit", "description"
 * and "icon_url". toModel copies each field unchanged into the domain Point.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

data class PointResponseDto(
    @SerializedName("amount") private val amount: Int,
    @SerializedName("point_unit") private val unit: String,
    @SerializedName("description") private val description: String,
    @SerializedName("icon_url") private val iconUrl: String
) {
    fun toModel(): Point {
        return Point(
            amount = this.amount,
            unit = this.unit,
            description = this.description,
            iconUrl = this.iconUrl
        )
    }
}
