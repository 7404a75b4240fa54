/*
 * Pairs a non-null nickname with a message for a profile request, separate from the userName
 * field.
 */
package kr.pelnolia.domain.model.api

data class UserProfileRequest(
    val nickname: String,
    val message: String
)
