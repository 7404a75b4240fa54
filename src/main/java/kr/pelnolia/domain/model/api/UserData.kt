/*
 * Holds a user's profile as plain values. Every field has a default, so UserData() can be built
 * with no arguments and missing values come out empty, zero or false.
 */
package kr.pelnolia.domain.model.api

/**
 * Only nickname is a var, so it alone can change after construction. isMarketing is the one flag
 * that defaults to true.
 */
data class UserData(
    val _id: String = "",
    val birth: String = "",
    val createdAt: String = "",
    val email: String = "",
    val fcm: String = "",
    val fcmTester: Boolean = false,
    val gender: String = "",
    val isAdmin: Boolean = false,
    val isMarketing: Boolean = true,
    val isRecommend: Boolean = false,
    val message: String = "",
    val notificationFatigue: Int = 0,
    val permissionLevel: Int = 0,
    val platform: String = "",
    val profileImage: String = "",
    val referralCode: String = "",
    val type: String = "",
    val updatedAt: String = "",
    val userId: String = "",
    val userName: String = "",
    val version: Int = 0,
    val loginCount: Long = 0,
    var nickname: String = "",
)
