/*
 * A calendar day that pays a special reward, with the text shown under it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class SpecialRewardDate(
    val date: CalendarDate,
    val text: String,
)
