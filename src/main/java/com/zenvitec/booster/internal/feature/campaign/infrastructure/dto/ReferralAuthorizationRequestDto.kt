/*
 * The body that enters a referral code for the user.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class ReferralAuthorizationRequestDto(
    @SerializedName("code") val code: String,
)
