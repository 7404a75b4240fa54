/*
 * A stamp campaign: the sections to show in order, the campaign info, images, the stamp grid's
 * missions and column count, whether the user takes part yet (with the button that joins), and
 * the notice.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class StampCampaignComponent(
    val components: List<Component>,
    val campaignInfo: CampaignInfo?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val missions: List<Mission>,
    val columnCount: Int,
    val participated: Boolean?,
    val participateUrl: String,
    val participateButtonText: String,
    val notice: Notice?,
) : CampaignComponent {
    data class Mission(
        val id: String,
        val name: String,
        val iconUrl: String,
    )
}
