/*
 * A borderless button: the URL a tap sends, and its text.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class TransparentButtonComponent(
    val actionUrl: String,
    val text: String,
) : CampaignComponent
