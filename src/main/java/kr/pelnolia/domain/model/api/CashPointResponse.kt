/*
 * Plain class wrapping one CashPointData; unlike CashPointBalanceResponse, it is not a data class.
 */
package kr.pelnolia.domain.model.api

class CashPointResponse(
    val data: CashPointData,
)
