/*
 * Groups eCPM entries for one date and platform string.
 */
package kr.pelnolia.domain.model.api

data class EcpmResponse(
    val date: String,
    val platform: String,
    val data: List<EcpmItem>
)
