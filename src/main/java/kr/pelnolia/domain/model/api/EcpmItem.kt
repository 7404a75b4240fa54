/*
 * One ecpm record: unit, date, type and id strings plus a Double.
 */
package kr.pelnolia.domain.model.api

data class EcpmItem(
    val unit: String,
    val date: String,
    val type: String,
    val id: String,
    val ecpm: Double
)
