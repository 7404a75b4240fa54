/*
 * Wraps a single string payload under a data field.
 */
package kr.pelnolia.domain.model.api

data class RankCommentResponse(
    val data: String
)
