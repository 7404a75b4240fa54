/*
 * Reply of the cash point history call.
 */
package kr.pelnolia.domain.model.api

data class PointHistoryResponse(
    val data: PointHistoryData
)
