/*
 * Campaign data for a stack of image banners, each pairing an image URL with a destination map.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageBannerComponent(
    val items: List<ImageBanner>
) : CampaignComponent {

    data class ImageBanner(
        val imageUrl: String,
        val destinationMap: Map<String, String>,
    )
}
