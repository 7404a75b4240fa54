/*
 * The server's answer to an entered code: accepted with the reward message, or refused with a
 * message.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult

/**
 * Filled by Gson, which ignores Kotlin nullability: a missing authorized key leaves false, and a
 * missing title or other non-null String can still be null at runtime.
 */
data class ReferralAuthorizationResponseDto(
    @SerializedName("authorized") val authorized: Boolean,
    @SerializedName("reward_message") val rewardMessage: RewardMessageDto?,
    @SerializedName("error_message") val errorMessage: String?,
) {
    data class RewardMessageDto(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("button_text") val buttonText: String,
    )

    /**
     * Converts the reward message field by field only when present; authorized and the error
     * message pass through unchanged.
     */
    fun toDomain() = ReferralAuthorizationResult(
        authorized,
        rewardMessage?.let { CampaignRewardMessage(it.title, it.description, it.buttonText) },
        errorMessage,
    )
}
