/*
 * A row that opens another page: a label, a title, an icon and where a tap leads (the keys
 * ActivityNavigator reads: deeplink, campaignId or destination).
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class PageEntryViewComponent(
    val label: String,
    val title: String,
    val iconUrl: String,
    val destinationMap: Map<String, String>,
) : CampaignComponent
