/*
 * Where a referral code entered by the user is verified and then authorized.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class Referral(
    val verificationUrl: String,
    val authorizationUrl: String,
)
