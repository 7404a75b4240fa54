/*
 * One winner entry: the user, rank, prize amount, message and creation time as a string.
 */
package kr.pelnolia.domain.model.api

data class WinnerInfo(
    val user: WinnerUser,
    val rank: Int,
    val prize: Int,
    val message: String,
    val createdAt: String
)
