/*
 * Wraps a single status comment string.
 */
package kr.pelnolia.domain.model.api

data class RankCommentRequest(
    val statusComment: String
)
