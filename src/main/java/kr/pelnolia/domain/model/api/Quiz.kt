/*
 * One true/false question of today's quiz. userResult is null until the user answers; the quiz
 * screen writes the recorded answer back into it.
 */
package kr.pelnolia.domain.model.api

data class Quiz(
    val _id: String,
    val question: String,
    val answer: Boolean,
    val explanation: String,
    var userResult: UserResult? = null,
)
