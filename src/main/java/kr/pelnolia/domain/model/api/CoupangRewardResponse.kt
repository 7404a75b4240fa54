/*
 * Response wrapper whose data field holds the reward payload shown above.
 */
package kr.pelnolia.domain.model.api

data class CoupangRewardResponse(
    val data: CoupangRewardData
)
