/*
 * Pairs the leading and trailing text of a calendar description.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CalendarDescription(
    val leadingText: String,
    val trailingText: String,
)
