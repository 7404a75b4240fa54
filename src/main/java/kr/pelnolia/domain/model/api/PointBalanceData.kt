/*
 * Holds one user's balance of a point, with that point's full record nested inside rather than
 * referenced by id.
 */
package kr.pelnolia.domain.model.api

data class PointBalanceData(
    val _id: String,
    val point: PointData,
    val user: String,
    val amount: Long,
    val exchangeRates: List<Any>,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
