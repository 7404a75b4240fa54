/*
 * Request body carrying the referral code; the code is blank when none is given.
 */
package kr.pelnolia.domain.model.api

data class UserRecommendRequest(
    val referralCode: String = ""
)
