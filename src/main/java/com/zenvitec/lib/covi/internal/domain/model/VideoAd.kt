/*
 * The texts of a loaded covi video ad: title, description, call to action and icon.
 */
package com.zenvitec.lib.covi.internal.domain.model

internal data class VideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
)
