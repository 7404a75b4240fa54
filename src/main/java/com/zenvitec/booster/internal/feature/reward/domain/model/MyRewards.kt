/*
 * Plain counts of each kind of reward a user holds.
 */
package com.zenvitec.booster.internal.feature.reward.domain.model

data class MyRewards(
    val points: Int,
    val tickets: Int,
    val gifticons: Int,
    val coupons: Int
)
