/*
 * Immutable data class for one balance record; _id and __v keep their underscore names, and
 * exchangeRates is an untyped List<Any>.
 */
package kr.pelnolia.domain.model.api

data class CashPointBalance(
    val _id: String,
    val point: String,
    val user: String,
    val amount: Int,
    val exchangeRates: List<Any>,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
