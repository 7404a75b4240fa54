/*
 * Pairs a type string with a token; neither has a default.
 */
package kr.pelnolia.domain.model.api

data class UserLoginRequest(
    val type: String,
    val token: String
)
