/*
 * Holds one user record as an immutable value, with equality, hashing, toString and copy generated
 * from all its constructor properties.
 */
package kr.pelnolia.domain.model.api

/**
 * No property has a default or allows null, so every constructor call must supply all twenty-three
 * values.
 */
data class BuyMoneyTicketUser(
    val _id: String,
    val birth: String,
    val createdAt: String,
    val email: String,
    val fcm: String,
    val fcmTester: Boolean,
    val gender: String,
    val isAdmin: Boolean,
    val isMarketing: Boolean,
    val isRecommend: Boolean,
    val loginCount: Long,
    val message: String,
    val notificationFatigue: Long,
    val permissionLevel: Long,
    val platform: String,
    val profileImage: String,
    val referralCode: String,
    val type: String,
    val updatedAt: String,
    val userId: String,
    val userName: String,
    val version: Long,
    val nickname: String,
)
