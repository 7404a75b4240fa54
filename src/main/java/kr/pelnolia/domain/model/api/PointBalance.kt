/*
 * Holds one point balance record with its amount, awarded and spent totals, string timestamps and
 * untyped exchangeRates entries.
 */
package kr.pelnolia.domain.model.api

data class PointBalance(
    val _id: String,
    val point: String,
    val user: String,
    val amount: Int,
    val exchangeRates: List<Any>,
    val awardedAmount: Int,
    val spentAmount: Int,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
