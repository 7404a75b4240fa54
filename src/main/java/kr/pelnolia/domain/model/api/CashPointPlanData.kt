/*
 * Mirrors CashPointData, except pointBalance holds the full CashPointBalance record.
 */
package kr.pelnolia.domain.model.api

data class CashPointPlanData(
    val pointBalance: CashPointBalance,
    val amount: Int,
    val totalCashPoint: Int,
    val totalHeartPoint: Int,
    val time: Long
)
