/*
 * Wraps a single text value in the ko field.
 */
package kr.pelnolia.domain.model.api

data class Name(
    val ko: String
)
