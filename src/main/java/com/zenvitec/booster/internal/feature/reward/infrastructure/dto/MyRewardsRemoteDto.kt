/*
 * Gson-mapped response for a user's rewards: toModel copies the singular JSON fields point,
 * ticket, gifticon and coupon one to one into the plural MyRewards fields.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.google.gson.annotations.SerializedName

data class MyRewardsRemoteDto(
    @SerializedName("point") val point: Int,
    @SerializedName("ticket") val ticket: Int,
    @SerializedName("gifticon") val gifticon: Int,
    @SerializedName("coupon") val coupon: Int,
) {
    fun toModel(): MyRewards {
        return MyRewards(
            points = point,
            tickets = ticket,
            gifticons = gifticon,
            coupons = coupon
        )
    }
}
