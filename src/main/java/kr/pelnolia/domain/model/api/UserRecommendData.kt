/*
 * Holds a referral outcome: the referrer and the point totals credited to each side.
 */
package kr.pelnolia.domain.model.api

data class UserRecommendData(
    val referrer: String,
    val totalPointForMe: Int,
    val totalPointForReferrer: Int
)
