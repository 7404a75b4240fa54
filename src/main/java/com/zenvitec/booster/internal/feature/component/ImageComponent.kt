/*
 * Campaign data for a single image and its sizing; toSizeStyle maps "fit" and "none", treating any
 * other string as None.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

data class ImageComponent(
    val url: String,
    val style: SizeStyle
) : CampaignComponent {

    enum class SizeStyle {
        Fit,
        None
    }
}

fun String.toSizeStyle(): ImageComponent.SizeStyle =
    when {
        this.equals("fit") -> ImageComponent.SizeStyle.Fit
        this.equals("none") -> ImageComponent.SizeStyle.None
        else -> ImageComponent.SizeStyle.None
    }
