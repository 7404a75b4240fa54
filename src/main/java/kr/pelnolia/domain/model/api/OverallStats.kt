/*
 * Plain value holder for attempt, score, reward and mission totals; counts are Long, while the
 * score total and average are Double.
 */
package kr.pelnolia.domain.model.api

data class OverallStats(
    val totalAttempts: Long,
    val correctAttempts: Long,
    val wrongAttempts: Long,
    val totalScore: Double,
    val totalReward: Long,
    val completedMissions: Long,
    val averageScore: Double
)
