/*
 * Wraps a single UserDeleteData under its data property.
 */
package kr.pelnolia.domain.model.api

data class UserDeleteResponse(
    val data: UserDeleteData
)
