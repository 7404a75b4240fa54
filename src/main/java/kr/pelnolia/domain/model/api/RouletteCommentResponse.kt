package kr.pelnolia.domain.model.api

/**
 * 룰렛 코멘트 응답
 */
data class RouletteCommentResponse(
    val data: RouletteCommentData
)
