/*
 * Pairs a message string with a DeletedUser value, and both are required.
 */
package kr.pelnolia.domain.model.api

data class UserDeleteAdminData(
    val message: String,
    val deletedUser: DeletedUser,
)
