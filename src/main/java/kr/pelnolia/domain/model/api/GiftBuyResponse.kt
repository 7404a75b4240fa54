/*
 * Wraps exactly one non-null GiftBuyData record under its data field.
 */
package kr.pelnolia.domain.model.api

class GiftBuyResponse(
    val data: GiftBuyData
)
