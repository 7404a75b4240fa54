/*
 * Immutable user profile embedded in WinnerMessageData, with account flags, Long counters and
 * timestamps kept as plain strings.
 */
package kr.pelnolia.domain.model.api

/**
 * Every property is non-null except nickname, so callers must handle a missing nickname; generated
 * equality and copy cover all fields.
 */
data class WinnerUser(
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
    val nickname: String?
)
