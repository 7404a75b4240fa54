/*
 * Wraps a UserDeleteAdminData in a single required field named data.
 */
package kr.pelnolia.domain.model.api

data class UserDeleteAdminResponse(
    val data: UserDeleteAdminData,
)
