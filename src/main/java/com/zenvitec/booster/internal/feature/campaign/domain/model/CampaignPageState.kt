/*
 * What is kept on the device about one campaign page: whether the user has entered it, and when
 * the state was last written (states older than 180 days are dropped).
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignPageState(
    val campaignId: String,
    val isUserEntered: Boolean = false,
    val updatedAt: Long = System.currentTimeMillis(),
)
