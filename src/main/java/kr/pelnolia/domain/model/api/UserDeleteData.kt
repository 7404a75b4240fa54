/*
 * Holds one user record as an immutable data class with no default values, so every field must be
 * supplied when it is built, and equality compares all of them.
 */
package kr.pelnolia.domain.model.api

/**
 * Field names stay exactly as written, including _id and __v.
 */
data class UserDeleteData(
    val _id: String,
    val email: String,
    val type: String,
    val isAdmin: Boolean,
    val isRecommend: Boolean,
    val isMarketing: Boolean,
    val userId: String,
    val userName: String,
    val ageRange: String,
    val phoneNumber: String,
    val profileImage: String,
    val message: String,
    val birth: String,
    val gender: String,
    val fcm: String,
    val fcmTester: Boolean,
    val notificationFatigue: Long,
    val referralCode: String,
    val loginCount: Long,
    val updatedAt: String,
    val createdAt: String,
    val __v: Long,
    val referrer: String,
    val platform: String
)
