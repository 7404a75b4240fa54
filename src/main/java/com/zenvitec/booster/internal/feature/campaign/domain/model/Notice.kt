/*
 * The notice lines shown under a campaign, one bullet each.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Notice(
    val item: List<String>,
) : CampaignComponent
