/*
 * The body that asks whether a referral code is valid.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class ReferralVerificationRequestDto(
    @SerializedName("code") val code: String,
)
