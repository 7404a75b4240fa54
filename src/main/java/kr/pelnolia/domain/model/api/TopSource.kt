/*
 * Pairs a memo with an amount; either may be null.
 */
package kr.pelnolia.domain.model.api

data class TopSource(
    val memo: String?,
    val amount: Int?
)
