/*
 * Record of a deleted user: _id, userId, name and referral code.
 */
package kr.pelnolia.domain.model.api

data class DeletedUser(
    val _id: String,
    val userId: String,
    val userName: String,
    val referralCode: String
)
