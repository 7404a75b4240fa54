/*
 * Holds an event's active flag plus the text, colors and image used to show it, with separate
 * call-to-action values once finished.
 */
package kr.pelnolia.domain.model.api

data class EventInfo(
    val backgroundColor: String,
    val active: Boolean,
    val ctaColor: String,
    val ctaText: String,
    val ctaTextColor: String,
    val finishCtaColor: String,
    val finishCtaText: String,
    val finishCtaTextColor: String,
    val imageUrl: String,
    val textColor: String,
    val title: String,
    val topPosts: List<String>
)
