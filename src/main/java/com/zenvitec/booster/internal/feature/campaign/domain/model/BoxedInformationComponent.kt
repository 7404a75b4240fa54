/*
 * One box of figures: a title, an optional icon, a value and an optional second value shown as
 * its denominator.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class BoxedInformationComponent(
    val title: String,
    val iconUrl: String?,
    val leftContent: String,
    val rightContent: String?,
) : CampaignComponent
