/*
 * A campaign's two title lines and the guide message under them.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignInfo(
    val firstTitle: String,
    val secondTitle: String,
    val guideMessage: String,
) : CampaignComponent
