/*
 * Result of one roulette attempt; only message and nextResetTime may be null.
 */
package kr.pelnolia.domain.model.api

data class RouletteTryData(
    val message: String?,
    val rewardAmount: Int,
    val rank: Int,
    val rouletteId: String,
    val todayAttemptCount: Int,
    val remainingAttempts: Int,
    val nextResetTime: String?
)
