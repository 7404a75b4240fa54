/*
 * A campaign page put together from components, top to bottom, with the dialogs shown over it.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ModularPageComponent(
    val components: List<CampaignComponent>,
    val dialogs: List<DialogComponent>,
)
