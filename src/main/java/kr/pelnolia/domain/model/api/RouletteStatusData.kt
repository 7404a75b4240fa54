/*
 * Roulette status counters; the two time strings are nullable and default to null.
 */
package kr.pelnolia.domain.model.api

data class RouletteStatusData(
    val remainingAttempts: Int,
    val todayAttemptCount: Int,
    val nextResetTime: String? = null,
    val lastAttemptTime: String? = null,
    val totalAttendanceDays: Int,
    val rewardAmounts: List<Int>
)
