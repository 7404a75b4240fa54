/*
 * Envelope holding one non-null RouletteTryData under the data field.
 */
package kr.pelnolia.domain.model.api

data class RouletteTryResponse(
    val data: RouletteTryData
)
