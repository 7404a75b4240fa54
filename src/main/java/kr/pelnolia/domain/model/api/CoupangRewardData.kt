/*
 * Reward payload: balance, amount awarded, current and next time slots, remaining count and
 * totals.
 */
package kr.pelnolia.domain.model.api

data class CoupangRewardData(
    val pointBalance: CoupangPointBalance,
    val awardAmount: Long,
    val timeSlot: String,
    val remainingCount: Long,
    val nextTimeSlot: String,
    val nextTimeSlotAvailable: String,
    val totalCashPoint: Long,
    val time: Long
)
