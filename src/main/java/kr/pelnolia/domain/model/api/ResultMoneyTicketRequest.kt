/*
 * A plain value that pairs a moneyDdoId with a verifier and has no parceling.
 */
package kr.pelnolia.domain.model.api

data class ResultMoneyTicketRequest(
    val moneyDdoId: String,
    val verifier: String
)
