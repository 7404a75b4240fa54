/*
 * Identifies the post to report by postId, sent together with an inviteCode.
 */
package kr.pelnolia.domain.model.api

data class ReportEventPostRequest(
    val postId: String,
    val inviteCode: String,
)
