/*
 * Wraps one UserLoginData value under a single data property, forming the login response envelope.
 */
package kr.pelnolia.domain.model.api

data class UserLoginResponse(
    val data: UserLoginData
)
