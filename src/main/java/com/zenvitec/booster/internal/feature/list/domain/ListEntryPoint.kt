/*
 * One list entry's display text and icon URL, plus optional campaign, deeplink and destination
 * values.
 */
package com.zenvitec.booster.internal.feature.list.domain

data class ListEntryPoint(
    val label: String,
    val name: String,
    val iconUrl: String,
    val campaignId: String?,
    val deeplink: String?,
    val destination: String?
)
