/*
 * Represents one post with its content, counts and a mutable set of reports; every field has a
 * default, so it builds empty.
 */
package kr.pelnolia.domain.model.api

data class EventPostItem(
    val postId: String = "",
    val nickname: String = "",
    val inviteCode: String = "",
    val content: String = "",
    val imageUrl: String = "",
    val createdAt: Long = 0L,
    val comments: Int = 0,
    val likes: Int = 0,
    val reports: MutableSet<String> = mutableSetOf()
)
