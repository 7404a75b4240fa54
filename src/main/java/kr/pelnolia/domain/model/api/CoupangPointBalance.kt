/*
 * The cash point balance record that a Coupang visit reward was paid into.
 */
package kr.pelnolia.domain.model.api

data class CoupangPointBalance(
    val _id: String,
    val point: String,
    val user: String,
    val amount: Long,
)
