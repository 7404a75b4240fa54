/*
 * Describes one answered quiz: the answer, its correctness, reward amount, whether paid, and time.
 */
package kr.pelnolia.domain.model.api

data class Result(
    val quiz: String,
    val userAnswer: Boolean,
    val isCorrect: Boolean,
    val reward: Int,
    val rewardPaid: Boolean,
    val answeredAt: String,
    val _id: String
)
