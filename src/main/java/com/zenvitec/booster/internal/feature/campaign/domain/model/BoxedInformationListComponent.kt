/*
 * A titled list of boxes of figures.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationListComponent(
    val title: String,
    val boxedInformations: List<BoxedInformationComponent>,
) : CampaignComponent
