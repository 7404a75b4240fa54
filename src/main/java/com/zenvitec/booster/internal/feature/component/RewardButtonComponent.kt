/*
 * A button on the rewards list: its icon, title and a description such as a count.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class RewardButtonComponent(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
) : CampaignComponent
