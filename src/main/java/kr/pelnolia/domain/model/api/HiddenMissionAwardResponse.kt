/*
 * Wraps a single HiddenMissionAwardData under one data field.
 */
package kr.pelnolia.domain.model.api

data class HiddenMissionAwardResponse(
    val data: HiddenMissionAwardData
)
