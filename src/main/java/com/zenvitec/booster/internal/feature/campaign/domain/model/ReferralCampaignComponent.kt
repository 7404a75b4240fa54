/*
 * A referral campaign: its info, the user's code and registrations, the notice, and the reward
 * message when the last action paid one.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralCampaignComponent(
    val campaignInfo: CampaignInfo,
    val campaignReferral: CampaignReferral,
    val notice: Notice?,
    val rewardMessage: CampaignRewardMessage?,
) : CampaignComponent
