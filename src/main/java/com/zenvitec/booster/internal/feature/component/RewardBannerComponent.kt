/*
 * A full-width row on the rewards list: a title or an icon, and a description.
 */
package com.zenvitec.booster.internal.feature.component

import androidx.annotation.DrawableRes
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class RewardBannerComponent(
    val title: String = "",
    val description: String,
    @DrawableRes val icon: Int? = null,
) : CampaignComponent
