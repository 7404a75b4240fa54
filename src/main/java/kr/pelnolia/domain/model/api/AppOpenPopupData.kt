/*
 * Stores popup image URL, event, live window and version bounds; only the id is nullable.
 */
package kr.pelnolia.domain.model.api

data class AppOpenPopupData(
    val _id: String?,
    val imageUrl: String,
    val utcLiveUntil: String,
    val event: String,
    val utcLiveStart: String,
    val minVersion: String,
    val maxVersion: String,
)
