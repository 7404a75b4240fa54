/*
 * Whether a referral code is valid, with the server's message when it is not.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ReferralVerificationResult(
    val verified: Boolean,
    val message: String?,
)
