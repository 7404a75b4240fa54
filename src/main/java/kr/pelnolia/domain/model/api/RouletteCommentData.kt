package kr.pelnolia.domain.model.api

/**
 * 룰렛 코멘트 데이터
 */
data class RouletteCommentData(
    val _id: String,
    val user: WinnerUser,
    val rank: Int,
    val prize: Int,
    val isCompleted: Boolean,
    val message: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int,
    val winners: List<RouletteWinnerInfo>
)
