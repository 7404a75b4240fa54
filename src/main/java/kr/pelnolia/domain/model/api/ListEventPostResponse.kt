/*
 * Returns one page of posts plus its lastPostId cursor. The event info and the caller's own post
 * id may be null.
 */
package kr.pelnolia.domain.model.api

data class ListEventPostResponse(
    val success: Boolean,               // 요청 성공 여부
    val eventInfo: EventInfo?,
    val posts: List<EventPostItem>,
    val lastPostId: String,             // 마지막으로 받아온 Post ID
    val myPostId: String?               // 내 글의 PostId
)
