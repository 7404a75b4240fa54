/*
 * An attendance campaign: its info, the image above the calendar, the calendar of attended days,
 * the attend button and the notice.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class AttendanceCampaignComponent(
    val campaignInfo: CampaignInfo,
    val centerImageUrl: String?,
    val calendar: Calendar,
    val action: CampaignAction,
    val notice: Notice?,
) : CampaignComponent
