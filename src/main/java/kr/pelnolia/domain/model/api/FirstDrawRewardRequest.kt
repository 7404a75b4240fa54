/*
 * Carries the single verifier string sent to claim the first draw reward.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawRewardRequest(
    val verifier: String
)
