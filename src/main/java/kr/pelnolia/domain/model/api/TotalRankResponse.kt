/*
 * Same shape as TodayRankResponse: one RankData under data.
 */
package kr.pelnolia.domain.model.api

data class TotalRankResponse(
    val data: RankData
)
