/*
 * Carries the goods code, phone number and verifier for one purchase request.
 */
package kr.pelnolia.domain.model.api

class GiftBuyRequest(
    val goodsCode: String = "",
    val phoneNo: String = "",
    val verifier: String = ""
)
