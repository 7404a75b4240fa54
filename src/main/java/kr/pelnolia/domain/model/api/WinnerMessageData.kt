/*
 * Immutable winner record holding a user, rank, prize, message, completion flag, timestamps and
 * winner list.
 */
package kr.pelnolia.domain.model.api

data class WinnerMessageData(
    val _id: String,
    val user: WinnerUser,
    val rank: Int,
    val prize: Int,
    val isCompleted: Boolean,
    val message: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int,
    val winners: List<WinnerInfo>
)
