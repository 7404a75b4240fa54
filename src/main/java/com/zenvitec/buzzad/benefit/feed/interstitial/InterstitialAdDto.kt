/*
 * Serializable interstitial entry; JSON key placement_id maps to placementId.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InterstitialAdDto(
    @SerialName("placement_id")
    val placementId: String,
    val order: Int,
    val type: String,
)
