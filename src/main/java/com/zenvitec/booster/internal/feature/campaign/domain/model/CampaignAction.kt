/*
 * Holds a campaign action's text, URL, status message, and enabled and visibility flags.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignAction(
    val text: String,
    val enable: Boolean,
    val actionUrl: String,
    val statusMessage: String,
    val visibility: Boolean
) : CampaignComponent
