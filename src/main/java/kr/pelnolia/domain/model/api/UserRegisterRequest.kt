/*
 * Registration request made of a type string and a token string.
 */
package kr.pelnolia.domain.model.api

data class UserRegisterRequest(
    val type: String,
    val token: String
)
