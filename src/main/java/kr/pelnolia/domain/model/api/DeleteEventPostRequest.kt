/*
 * Request that names, by postId, the event post to delete.
 */
package kr.pelnolia.domain.model.api

data class DeleteEventPostRequest(
    val postId: String
)
