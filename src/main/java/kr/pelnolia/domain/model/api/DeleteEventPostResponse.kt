/*
 * Result of deleting an event post: success flag and removed id.
 */
package kr.pelnolia.domain.model.api

data class DeleteEventPostResponse(
    val success: Boolean,
    val deletedPostId: String
)
