/*
 * The first-withdrawal celebration attached to a cash draw or coupon reply: whether the user is
 * eligible, the balance left after the withdrawal and how many withdrawals the user has made.
 * PrefManager keeps it as JSON for the celebration screen.
 */
package kr.pelnolia.domain.model.api

data class CelebrationBonus(
    val isEligible: Boolean = false,
    val balanceAfterWithdrawal: Int = 0,
    val totalHistoryCount: Int = 0,
)
