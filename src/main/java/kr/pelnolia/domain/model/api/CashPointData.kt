/*
 * Data class pairing a PointBalance with amount, two point totals and a Long time.
 */
package kr.pelnolia.domain.model.api

data class CashPointData(
    val pointBalance: PointBalance,
    val amount: Int,
    val totalCashPoint: Int,
    val totalHeartPoint: Int,
    val time: Long
)
