package kr.pelnolia.domain.model.api

/**
 * 리워드 플랜 데이터
 */
data class RewardPlanData(
    val rewardPlan: RewardPlan,
    val totalCashPoint: Int,
    val totalHeartPoint: Int
)
