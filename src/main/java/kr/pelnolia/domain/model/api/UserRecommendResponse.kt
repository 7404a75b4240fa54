/*
 * Response envelope that nests the referral outcome under a single data field.
 */
package kr.pelnolia.domain.model.api

data class UserRecommendResponse(
    val data: UserRecommendData
)
