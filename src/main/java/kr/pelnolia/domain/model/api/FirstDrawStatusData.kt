/*
 * Carries one boolean reporting eligibility for the first draw.
 */
package kr.pelnolia.domain.model.api

data class FirstDrawStatusData(
    val isEligible: Boolean
)
