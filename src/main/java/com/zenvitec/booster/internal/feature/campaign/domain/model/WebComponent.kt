/*
 * A web page shown inside a campaign page.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class WebComponent(
    val url: String,
) : CampaignComponent
