/*
 * Wraps one CashDrawData under a single data field; as a plain class, instances compare by
 * reference.
 */
package kr.pelnolia.domain.model.api

class CashDrawResponse(
    val data: CashDrawData
)
