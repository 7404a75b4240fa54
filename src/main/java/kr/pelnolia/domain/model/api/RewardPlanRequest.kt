package kr.pelnolia.domain.model.api

/**
 * 리워드 플랜 요청
 */
class RewardPlanRequest(
    val verifier: String
)
