/*
 * Carries reward amount, winner flag and description text together.
 */
package kr.pelnolia.domain.model.api

data class QuizCompleteRewardData(
    val amount: Int,          // 받은 보상 금액
    val isWinner: Boolean,    // 당첨자 여부
    val description: String   // 보상 설명
)
