/*
 * Holds the amount, status and claim time of a first draw reward.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawRewardData(
    val amount: Int,
    val status: String,
    val claimedAt: String
)
