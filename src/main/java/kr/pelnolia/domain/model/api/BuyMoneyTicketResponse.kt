/*
 * Wraps one non-null BuyMoneyTicketData under a single data field.
 */
package kr.pelnolia.domain.model.api

data class BuyMoneyTicketResponse(
    val data: BuyMoneyTicketData
)
