/*
 * Purchase result holding moneyDdoId, current point count and the user.
 */
package kr.pelnolia.domain.model.api

data class BuyMoneyTicketData(
    val moneyDdoId: String,
    val currentPoints: Int,
    val user: BuyMoneyTicketUser,
)
