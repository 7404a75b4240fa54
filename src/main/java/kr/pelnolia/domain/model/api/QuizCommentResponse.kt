/*
 * Wraps a single QuizCommentData payload under a data field.
 */
package kr.pelnolia.domain.model.api

data class QuizCommentResponse(
    val data: QuizCommentData
)
