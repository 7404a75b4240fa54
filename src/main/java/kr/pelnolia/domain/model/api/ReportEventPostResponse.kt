/*
 * Reports whether the report succeeded, echoing the postId and the reporter value.
 */
package kr.pelnolia.domain.model.api

data class ReportEventPostResponse(
    val success: Boolean,
    val postId: String,
    val reporter: String,
)
