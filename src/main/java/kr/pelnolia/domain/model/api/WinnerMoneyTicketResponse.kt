/*
 * Wraps a list of WinnerInfo entries under one data property, which may be empty.
 */
package kr.pelnolia.domain.model.api

data class WinnerMoneyTicketResponse(
    val data: List<WinnerInfo>
)
