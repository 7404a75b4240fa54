/*
 * Pairs a time string with an integer money amount.
 */
package kr.pelnolia.domain.model.api

data class HistoryItem(
    val time: String,
    val money: Int
)
