/*
 * Sends one true/false answer for a quiz within a mission, with a verifier string.
 */
package kr.pelnolia.domain.model.api

class RecordTodayQuizRequest(
    val mission: String,
    val quiz: String,
    val userAnswer: Boolean,
    val verifier: String,
)
