/*
 * Wraps a single HeartPointPlanData under one data field.
 */
package kr.pelnolia.domain.model.api

class HeartPointResponse(
    val data: HeartPointPlanData
)
