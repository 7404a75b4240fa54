/*
 * Immutable value pairing a fortune text with its string id.
 */
package kr.pelnolia.domain.model

data class FortuneModel(
    val id: String,
    val fortune: String
)
