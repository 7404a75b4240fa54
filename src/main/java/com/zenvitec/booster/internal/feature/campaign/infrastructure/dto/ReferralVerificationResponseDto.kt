/*
 * The server's answer to a code check.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult

data class ReferralVerificationResponseDto(
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("message") val message: String?,
) {
    /**
     * Copies both fields as they are; since Gson leaves a missing verified key false, such a
     * response reads as not verified.
     */
    fun toDomain() = ReferralVerificationResult(verified, message)
}
