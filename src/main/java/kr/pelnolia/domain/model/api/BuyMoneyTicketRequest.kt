/*
 * Purchase request body carrying a single verifier string, nothing else.
 */
package kr.pelnolia.domain.model.api

data class BuyMoneyTicketRequest(
    val verifier: String
)
