/*
 * Carries one required value, a referral code string, as the request payload.
 */
package kr.pelnolia.domain.model.api

data class UserDeleteAdminRequest(
    val referralCode: String,
)
