/*
 * Holds one gift purchase record as immutable fields: identifiers, string timestamps, pin and
 * order numbers, goods and status codes, phone numbers, validity end date and bonus flags.
 */
package kr.pelnolia.domain.model.api

/**
 * Price and balance amounts are strings, but bonusAmount is Int; only goodsNm, sendRstMsg and
 * celebrationBonus accept null, and celebrationBonus is null when omitted.
 */
data class GiftBuyData(
    val user: String,
    val userId: String,
    val userName: String,
    val _id: String,
    val createdAt: String,
    val updatedAt: String,
    val __v: Int,
    val trId: String,
    val pinNo: String,
    val orderNo: String,
    val goodsCd: String,
    val pinStatusCd: String,
    val goodsNm: String?,
    val sellPriceAmt: String,
    val remainAmt: String,
    val senderTelNo: String,
    val cnsmPriceAmt: String,
    val pinStatusNm: String,
    val mmsBrandThumImg: String,
    val brandNm: String,
    val sendRstMsg: Any?,
    val correcDtm: String,
    val recverTelNo: String,
    val validPrdEndDt: String,
    val sendBasicCd: String,
    val sendStatusCd: String,
    val isPointDeducted: Boolean,
    val isWithdrawalDay: Boolean,
    val bonusAmount: Int,
    val celebrationBonus: CelebrationBonus? = null
)
