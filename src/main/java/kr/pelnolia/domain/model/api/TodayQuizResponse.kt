/*
 * Wraps one TodayQuizData payload in a single data field.
 */
package kr.pelnolia.domain.model.api

data class TodayQuizResponse(
    val data: TodayQuizData
)
