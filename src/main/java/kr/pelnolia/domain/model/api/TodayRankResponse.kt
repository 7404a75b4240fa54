/*
 * Wraps one RankData payload in a single data field.
 */
package kr.pelnolia.domain.model.api

data class TodayRankResponse(
    val data: RankData
)
