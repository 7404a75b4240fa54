/*
 * Envelope holding one non-null RouletteStatusData under the data field.
 */
package kr.pelnolia.domain.model.api

data class RouletteStatusResponse(
    val data: RouletteStatusData
)
