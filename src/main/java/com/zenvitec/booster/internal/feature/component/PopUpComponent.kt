/*
 * A pop-up shown over a campaign page: an image, a label, a title and the button that closes it.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

data class PopUpComponent(
    val imageUrl: String,
    val label: String,
    val title: String,
    val buttonText: String,
) : DialogComponent
