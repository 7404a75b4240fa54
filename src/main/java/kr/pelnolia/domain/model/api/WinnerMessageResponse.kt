/*
 * Wraps one WinnerMessageData under a single data property.
 */
package kr.pelnolia.domain.model.api

data class WinnerMessageResponse(
    val data: WinnerMessageData
)
