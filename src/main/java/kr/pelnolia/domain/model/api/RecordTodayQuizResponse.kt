/*
 * Wraps a single RecordTodayQuizData under the data field of the response body.
 */
package kr.pelnolia.domain.model.api

class RecordTodayQuizResponse(
    val data: RecordTodayQuizData
)
