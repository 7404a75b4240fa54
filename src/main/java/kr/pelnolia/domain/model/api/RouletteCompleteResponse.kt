/*
 * Wraps a RouletteCompleteData payload under one required, non-null data field.
 */
package kr.pelnolia.domain.model.api

data class RouletteCompleteResponse(
    val data: RouletteCompleteData
)
