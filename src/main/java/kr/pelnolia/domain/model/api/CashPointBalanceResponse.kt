/*
 * Data class wrapping one CashPointBalanceData under data; its equals and hashCode follow that
 * payload.
 */
package kr.pelnolia.domain.model.api

data class CashPointBalanceResponse(
    val data: CashPointBalanceData
)
