package kr.pelnolia.domain.model.api

/**
 * 리워드 플랜 응답
 */
data class RewardPlanResponse(
    val data: RewardPlanData
)
