/*
 * Response envelope that nests the recommended-count data under a single data field.
 */
package kr.pelnolia.domain.model.api

data class UserRecommendedCountResponse(
    val data: UserRecommendedCountData
)
