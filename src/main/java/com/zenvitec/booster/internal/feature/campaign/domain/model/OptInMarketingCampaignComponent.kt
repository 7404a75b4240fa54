/*
 * A marketing opt-in campaign: its image, notice and the button that moves the user to the app's
 * opt-in screen.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class OptInMarketingCampaignComponent(
    val imageUrl: String,
    val notice: Notice?,
    val action: CampaignAction,
) : CampaignComponent
