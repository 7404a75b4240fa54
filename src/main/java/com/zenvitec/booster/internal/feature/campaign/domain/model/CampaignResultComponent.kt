/*
 * The page a finished campaign shows: an image, label, name and body, a notice, and a pop-up shown
 * the first time the page is entered.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.PopUpComponent

data class CampaignResultComponent(
    val imageUrl: String,
    val label: String,
    val name: String,
    val body: String,
    val notice: Notice?,
    val popUp: PopUpComponent?,
) : CampaignComponent
