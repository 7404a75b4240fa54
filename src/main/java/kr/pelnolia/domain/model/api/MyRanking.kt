/*
 * Groups a rank and an amount with a list of nearby RankItem entries and a total count.
 */
package kr.pelnolia.domain.model.api

data class MyRanking(
    val myRank: Int,
    val myAmount: Int,
    val nearbyRankings: List<RankItem>,
    val totalCount: Int
)
