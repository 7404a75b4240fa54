/*
 * The second attendance page: the image above the calendar, the calendar, the attend button, the
 * image banners, the share button and the notice.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent

data class AttendanceV2CampaignComponent(
    val centerImageUrl: String?,
    val calendar: Calendar,
    val action: CampaignAction,
    val imageBanners: ImageBannerComponent?,
    val sharingButton: SharingButtonComponent?,
    val notice: Notice?,
) : CampaignComponent
