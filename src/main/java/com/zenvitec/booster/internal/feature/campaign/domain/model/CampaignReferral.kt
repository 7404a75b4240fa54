/*
 * The user's referral code and what goes with it: the texts around it, the message a share sends,
 * how many sign-ups it has brought and how many count, whether the user may still enter someone
 * else's code, and where codes are verified and authorized.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignReferral(
    val code: String,
    val codeDescription: String,
    val copyButtonGuideText: String,
    val referralMessage: String,
    val effectiveRegistrations: Int,
    val maxRegistered: Int?,
    val navigateEnable: Boolean,
    val referral: Referral,
)
