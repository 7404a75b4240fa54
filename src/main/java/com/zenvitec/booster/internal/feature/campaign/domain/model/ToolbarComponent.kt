/*
 * The title of a campaign page's toolbar and, when the page can be shared, what its share button
 * sends.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.SharingComponent

data class ToolbarComponent(
    val text: String,
    val sharing: SharingComponent?,
)
