/*
 * Holds one date's quizzes, server metadata, the user's participation and overall statistics.
 */
package kr.pelnolia.domain.model.api

data class TodayQuizData(
    val date: String,
    val quizzes: List<Quiz>,
    val _id: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Long,
    val userParticipation: UserParticipation,
    val overallStats: OverallStats
)
