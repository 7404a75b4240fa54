/*
 * The winner comment as the server stored it.
 */
package kr.pelnolia.domain.model.api

data class QuizCommentData(
    val mission: String,
    val comment: String,
)
