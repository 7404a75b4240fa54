/*
 * Summarizes a user's participation as attempt counts, a fractional score, and total and surprise
 * rewards.
 */
package kr.pelnolia.domain.model.api

data class UserParticipation(
    val hasParticipated: Boolean,
    val totalAttempts: Long,
    val correctAttempts: Long,
    val wrongAttempts: Long,
    val score: Double,
    val totalReward: Long,
    val surpriseReward: SurpriseReward
)
