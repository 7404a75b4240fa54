/*
 * One redemption record: its id, title, description, date and point amount.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

public data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val description: String,
    val date: Date,
    val pointAmount: Int,
)
