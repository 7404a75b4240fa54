/*
 * Represents one point history entry; every field has a default, so an instance can be built with
 * no arguments.
 */
package kr.pelnolia.domain.model.api

data class PointHistory(
    val _id: String = "",
    val point: String = "",
    val pointBalance: String = "",
    val user: User = User(),
    val type: String = "",
    val amount: Int = 0,
    val source: String = "",
    val verifier: String = "",
    val memo: String = "",
    val createdAt: String = "1991-10-22-123456789",
    val updatedAt: String = "",
    val __v: Int = 0
)
