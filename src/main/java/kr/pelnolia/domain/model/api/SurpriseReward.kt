/*
 * Describes eligibility and claim state for a reward; only hasClaimed is nullable.
 */
package kr.pelnolia.domain.model.api

data class SurpriseReward(
    val isEligible: Boolean,
    val hasClaimed: Boolean?,
    val canClaim: Boolean,
    val claimedAmount: Long,
    val claimedAt: String,
)
