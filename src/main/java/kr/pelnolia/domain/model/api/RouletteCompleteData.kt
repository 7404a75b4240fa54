package kr.pelnolia.domain.model.api

/**
 * 룰렛 완료 데이터
 */
data class RouletteCompleteData(
    val message: String,
    val rewardAmount: Int,
    val rank: Int
)
