package kr.pelnolia.domain.model.api

// 전체 랭킹 데이터
data class RankData(
    val topRankings: List<RankItem>,        // 상위 랭킹 목록
    val myRanking: MyRanking?,              // 내 랭킹
    val snapshotDate: String                // 기준 날짜
)
