/*
 * Wraps one QuizCompleteRewardData payload under a data field.
 */
package kr.pelnolia.domain.model.api

data class QuizCompleteRewardResponse(
    val data: QuizCompleteRewardData
)
