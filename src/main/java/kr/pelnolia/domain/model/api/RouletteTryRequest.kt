/*
 * Carries one non-null verifier string as the roulette attempt request.
 */
package kr.pelnolia.domain.model.api

data class RouletteTryRequest(
    val verifier: String
)
