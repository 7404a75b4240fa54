/*
 * Holds one leaderboard row with rank, user identity, amount and optional top source; isMine and
 * percent are mutable defaults to fill in after construction.
 */
package kr.pelnolia.domain.model.api

data class RankItem(
    val rank: Int,
    val userId: String,
    val nickname: String,
    val referralCode: String,
    var statusComment: String?,
    val amount: Int,
    val topSource: TopSource?,
    var isMine: Boolean = false,
    var percent: Int = 0
)
