/*
 * Request body for the reward call, carrying one verifier string.
 */
package kr.pelnolia.domain.model.api

data class CoupangRewardRequest(
    val verifier: String
)
