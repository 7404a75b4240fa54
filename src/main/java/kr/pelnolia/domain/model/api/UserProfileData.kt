/*
 * Holds a user's full profile record as flat, non-null fields, keeping identifiers, contact
 * details and settings together in one value.
 */
package kr.pelnolia.domain.model.api

data class UserProfileData(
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
    val v: Long
)
