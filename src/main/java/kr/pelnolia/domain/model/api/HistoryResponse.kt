/*
 * Holds the response data as one single string value.
 */
package kr.pelnolia.domain.model.api

data class HistoryResponse (val data: String)
