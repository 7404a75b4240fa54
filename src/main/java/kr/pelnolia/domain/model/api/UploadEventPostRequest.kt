/*
 * Bundles five required strings naming the event, invite code, author, content and image.
 */
package kr.pelnolia.domain.model.api

data class UploadEventPostRequest(
    val eventId: String,
    val inviteCode: String,
    val nickname: String,         // 작성자 닉네임
    val content: String,          // 게시글 내용
    val imageUrl: String  // 이미지 URL
)
