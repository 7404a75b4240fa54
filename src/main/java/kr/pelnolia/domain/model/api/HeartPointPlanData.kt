/*
 * Bundles a heart point balance with an amount, cash and heart totals, and a time.
 */
package kr.pelnolia.domain.model.api

data class HeartPointPlanData(
    val pointBalance: HeartPointBalance,
    val amount: Int,
    val totalCashPoint: Int,
    val totalHeartPoint: Int,
    val time: Long
)
