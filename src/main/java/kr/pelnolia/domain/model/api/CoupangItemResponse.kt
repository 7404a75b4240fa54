/*
 * Reply of the Coupang product recommendation call.
 */
package kr.pelnolia.domain.model.api

data class CoupangItemResponse(
    val products: List<CoupangItem>
)
