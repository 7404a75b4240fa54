/*
 * Turns one point redemption record from the server into the domain PointRedemptionHistory. Gson
 * fills the private fields by their serialized keys, and toModel copies them across.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

data class PointRedemptionHistoryResponseDto(
    @SerializedName("id") private val id: Int,
    @SerializedName("point_amount") private val pointAmount: Int,
    @SerializedName("date") private val date: String,
    @SerializedName("title") private val title: String,
    @SerializedName("description") private val body: String
) {
    /**
     * The JSON key "description" is stored in body. The date string is parsed by
     * toDateWithoutTimezone only when this conversion runs, not during deserialization.
     */
    fun toModel(): PointRedemptionHistory {
        return PointRedemptionHistory(
            id = this.id,
            title = this.title,
            description = this.body,
            pointAmount = this.pointAmount,
            date = this.date.toDateWithoutTimezone()
        )
    }
}
