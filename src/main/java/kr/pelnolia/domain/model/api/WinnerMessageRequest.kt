/*
 * Carries only a message string as a winner-message request body.
 */
package kr.pelnolia.domain.model.api

data class WinnerMessageRequest(
    val message: String
)
