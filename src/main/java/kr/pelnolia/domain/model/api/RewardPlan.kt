package kr.pelnolia.domain.model.api

/**
 * 리워드 플랜 정보
 */
data class RewardPlan(
    val _id: String,
    val user: String,
    val plan: List<Int>,
    val rewarded: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int
)
