/*
 * Describes one invited friend with defaults for every field, so it can be built empty; only the
 * nudge and reward flags are mutable.
 */
package kr.pelnolia.domain.model.api

data class FriendData (
    val friendInvitationId: String = "",
    val nickname: String = "",
    val inviteeReferralCode: String = "",
    val timeRemaining: Long = 0L,
    val onboardingProgress: Int = 0,
    val isActive: Boolean = false,
    var hasReceivedNudgePush: Boolean = false,
    var hasReceivedReward: Boolean = false,
    var canReceiveReward: Boolean = false
)
