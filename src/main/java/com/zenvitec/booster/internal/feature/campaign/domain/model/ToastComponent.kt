/*
 * A short message shown as a toast over a campaign page, on a background of the given "#RRGGBB"
 * colour.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent
