package kr.pelnolia.domain.model.api

/**
 * 룰렛 완료 요청
 */
data class RouletteCompleteRequest(
    val rouletteId: String,
    val verifier: String
)
