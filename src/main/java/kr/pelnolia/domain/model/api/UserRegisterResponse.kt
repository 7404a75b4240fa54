/*
 * Registration response whose whole payload is one string in its data field.
 */
package kr.pelnolia.domain.model.api

data class UserRegisterResponse(
    val data: String
)
