/*
 * A roulette wheel: its slices' labels, and the URL a spin is sent to.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class RouletteComponent(
    val items: List<String>,
    val actionUrl: String,
    val buttonText: String,
) : CampaignComponent
