/*
 * Holds one heart point balance record, with its ids and timestamps kept as strings.
 */
package kr.pelnolia.domain.model.api

data class HeartPointBalance(
    val _id: String,
    val point: String,
    val user: String,
    val amount: Int,
    val exchangeRates: List<Any>,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
