/*
 * Empty space of the given height in dp between two components.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BlankComponent(
    val height: Int,
) : CampaignComponent
