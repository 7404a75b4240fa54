/*
 * Wraps the list of store items returned under a single data field.
 */
package kr.pelnolia.domain.model.api

data class StoreGoodsResponse(
    val data: List<StoreItem>,
)
