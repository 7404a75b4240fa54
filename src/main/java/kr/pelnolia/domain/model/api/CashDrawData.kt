/*
 * Holds one cash draw record as an immutable value, mixing string-typed point fields with integer
 * amounts.
 */
package kr.pelnolia.domain.model.api

/**
 * celebrationBonus is the only nullable property and defaults to null, so callers may omit it.
 */
data class CashDrawData(
    val point: String,
    val pointBalance: String,
    val amount: Int,
    val memo: String,
    val bank: String,
    val user: String,
    val accountName: String,
    val accountNo: String,
    val idNo: String,
    val status: String,
    val _id: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int,
    val isPointDeducted: Boolean,
    val isWithdrawalDay: Boolean,
    val bonusAmount: Int,
    val celebrationBonus: CelebrationBonus? = null,
)
