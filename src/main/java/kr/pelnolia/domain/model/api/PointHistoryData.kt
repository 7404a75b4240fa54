/*
 * Groups two cash-point totals with a list of point history entries.
 */
package kr.pelnolia.domain.model.api

data class PointHistoryData(
    val totalCashPoint: Int,
    val totalAwardedCashPoint: Int,
    val history: List<PointHistory>
)
