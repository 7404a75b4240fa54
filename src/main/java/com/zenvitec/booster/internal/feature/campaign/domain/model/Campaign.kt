/*
 * Ties a campaign id to its details, which carry their own id.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Campaign(
    val id: String,
    val details: CampaignDetails
)
