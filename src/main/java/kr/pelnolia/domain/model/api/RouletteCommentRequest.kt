package kr.pelnolia.domain.model.api

/**
 * 룰렛 코멘트 요청
 */
data class RouletteCommentRequest(
    val rouletteId: String,
    val comment: String
)
