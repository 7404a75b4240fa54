/*
 * Requests up to limit event posts, continuing after lastPostId.
 */
package kr.pelnolia.domain.model.api

data class ListEventPostRequest(
    val inviteCode: String,     // 초대 코드
    val limit: Int,             // 최대 Post 갯수
    val lastPostId: String      // 마지막으로 받아온 Post ID
)
