/*
 * Body of the quiz winner comment call: the quiz mission the user won and the comment text.
 */
package kr.pelnolia.domain.model.api

data class QuizCommentRequest(
    val missionId: String,
    val comment: String,
)
