/*
 * Plain class bundling pointBalance, amount, memo, bank account fields, idNo and verifier as
 * immutable values; it has no generated equals or copy.
 */
package kr.pelnolia.domain.model.api

class CashDrawRequest(
    val pointBalance: String,
    val amount: Int,
    val memo: String,
    val bank: String,
    val accountName: String,
    val accountNo: String,
    val idNo: String,
    val verifier: String
)
