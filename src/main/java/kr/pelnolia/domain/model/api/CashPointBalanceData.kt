/*
 * Same fields as CashPointBalance but a separate data class, so values of the two types never
 * compare equal or substitute for each other.
 */
package kr.pelnolia.domain.model.api

data class CashPointBalanceData(
    val _id: String,
    val point: String,
    val user: String,
    val amount: Int,
    val exchangeRates: List<Any>,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
