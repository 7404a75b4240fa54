/*
 * Reports success along with the new post's id and its EventPostItem.
 */
package kr.pelnolia.domain.model.api

data class UploadEventPostResponse(
    val success: Boolean,
    val postId: String,
    val postData: EventPostItem
)
