/*
 * A share button on a campaign page: its text and the message it shares.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class SharingButtonComponent(
    val text: String,
    val shareMessage: String,
) : CampaignComponent
