/*
 * Whether a referral code was accepted for the user, with the reward message when it was and the
 * server's message when it was not.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralAuthorizationResult(
    val authorized: Boolean,
    val rewardMessage: CampaignRewardMessage?,
    val errorMessage: String?,
)
