/*
 * Records one mission's quiz outcome for a date: the per-quiz Result list, overall score and total
 * reward, plus an identifier and timestamps kept as strings.
 */
package kr.pelnolia.domain.model.api

data class  RecordTodayQuizData(
    val user: String,
    val mission: String,
    val date: String,
    val results: List<Result>,
    val score: Double,
    val totalReward: Int,
    val _id: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int,
    val formattedCompletedAt: String
)
