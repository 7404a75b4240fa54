/*
 * All three fields have defaults, so User() can be built without arguments.
 */
package kr.pelnolia.domain.model.api

data class User(
    val _id: String = "",
    val userId: String = "",
    val userName: String = ""
)
