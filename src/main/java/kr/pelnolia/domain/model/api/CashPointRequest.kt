/*
 * Plain class holding amount, path, memo and verifier, all required and fixed once constructed.
 */
package kr.pelnolia.domain.model.api

class CashPointRequest(
    val amount: Int,
    val path: String,
    val memo: String,
    val verifier: String
)
