/*
 * Plain class wrapping one CashPointPlanData under data, compared by reference, not content.
 */
package kr.pelnolia.domain.model.api

class CashPointPlanResponse(
    val data: CashPointPlanData
)
