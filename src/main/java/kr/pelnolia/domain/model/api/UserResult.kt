/*
 * Answer outcome: correctness, which defaults to true, and the answer time kept as a string.
 */
package kr.pelnolia.domain.model.api

data class UserResult(
    val isCorrect: Boolean = true,
    val answeredAt: String = "",
)
