/*
 * Error body for the reward call; every field has a default.
 */
package kr.pelnolia.domain.model.api

data class CoupangRewardError(
    val data: String = "",
    val devMessage: String = "",
    val message: String = "",
    val code: String = ""
)
