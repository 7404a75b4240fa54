/*
 * Drives the cash-withdrawal and gift-card screens: the screen fills the public form fields, then
 * calls cashPointBalance, postCashDraw or postGiftBuy, each of which runs a use case on the IO
 * dispatcher. Results, error codes, exception messages and completion signals come back through
 * separate SingleLiveEvent streams. Because this work runs off the main thread, every stream is
 * written with postValue. postCashDraw takes its user id from the last balance response, so the
 * balance should be loaded before a withdrawal is sent.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashDrawResponse
import kr.pelnolia.domain.model.api.CashPointBalanceResponse
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.GiftBuyResponse
import kr.pelnolia.domain.model.api.StoreItem
import kr.pelnolia.domain.usecase.point.CashDrawUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.domain.usecase.point.GiftRequestUseCase
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

/**
 * Hilt supplies the three use cases. The rest of the state is plain mutable fields that the UI
 * sets directly before it triggers a request.
 */
@HiltViewModel
class CashDrawActivityViewModel @Inject constructor(
    private val cashPointBalanceUseCase: CashPointBalanceUseCase,
    private val cashDrawUseCase: CashDrawUseCase,
    private val giftRequestUseCase: GiftRequestUseCase
) : ViewModel() {
    val navigationTitle = MutableLiveData<String>()
    var title = ""
    var goodsCode = ""
    var imageUrl = ""
    var content = ""
    var price = 0
    /**
     * This fee is added to price when the withdrawal is requested. For example, a price of 10000
     * sends an amount of 10500.
     */
    var fee = 500
    var name = ""
    var idNumber = ""
    var bank = ""
    var accountNumber = ""
    var phoneNumber = ""
    var storeItem: StoreItem? = null

    val cashPointBalanceResponse = SingleLiveEvent<CashPointBalanceResponse>()
    val cashDrawResponse = SingleLiveEvent<CashDrawResponse>()
    val cashDrawOnError = SingleLiveEvent<Int>()
    val cashDrawOnException = SingleLiveEvent<String>()
    val cashDrawComplete = SingleLiveEvent<Unit>()
    val giftBuyResponse = SingleLiveEvent<GiftBuyResponse>()
    val giftRequestOnError = SingleLiveEvent<Int>()
    val giftRequestOnException = SingleLiveEvent<String>()
    val giftRequestComplete = SingleLiveEvent<Unit>()

    var prevMoney = 0
    var totalMoney = 0
    var result = 0

    /**
     * Each request type encrypts its own fixed action key ("withdraw-cash-point" or
     * "coupon-request") to build the verify field.
     */
    private fun initVerifier(key: String) : String = VerifierManager.encrypt(key)

    fun cashPointBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            // Completion, error and exception callbacks are intentionally no-ops here
            cashPointBalanceUseCase.execute(
                {},
                {},
                {}
            ).collect { response ->
                totalMoney = response.data.amount
                // totalMoney is set before the response is posted, so an observer that reads
                // totalMoney on delivery sees the new balance.
                cashPointBalanceResponse.postValue(response)
            }
        }
    }

    fun postCashDraw() {
        // When the stored token equals this fixed value, code 444 goes to the error stream and no
        // request is made.
        if (PrefManager.jwtToken == "BLOCKED_JWT_TOKEN_PLACEHOLDER") {
            cashDrawOnError.postValue(444)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // If no balance response has arrived yet, pointBalance is sent as an empty string.
            cashDrawUseCase.execute(
                CashDrawRequest(
                    pointBalance = cashPointBalanceResponse.value?.data?._id ?: "",
                    amount = price + fee,
                    memo = "",
                    bank = bank,
                    accountName = name,
                    accountNo = accountNumber,
                    idNo = idNumber,
                    verifier = initVerifier("withdraw-cash-point")
                ),
                {
                    // The completion signal is separate from the response stream, so observers
                    // must not assume which of the two arrives first.
                    cashDrawComplete.postValue(Unit)
                },
                { response ->
                    Objects.toString(response)
                    // Only the response code reaches the UI. The rest of the error response is not
                    // forwarded.
                    cashDrawOnError.postValue(response.code)
                },
                { exception ->
                    cashDrawOnException.postValue(exception?.toString())
                }
            ).collect { response ->
                AnalyticsManager.finished_withdraw()
                // The analytics event is logged once for every response the flow emits, before
                // that response is posted.
                cashDrawResponse.postValue(response)
            }
        }
    }

    fun postGiftBuy() {
        if (PrefManager.jwtToken == "BLOCKED_JWT_TOKEN_PLACEHOLDER") {
            giftRequestOnError.postValue(444)
            return
        }

        // An empty goodsCode is rejected with code 400 before any request is sent.
        if(goodsCode.isEmpty()){
            giftRequestOnError.postValue(400)
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            giftRequestUseCase.execute(
                GiftBuyRequest(
                    goodsCode = goodsCode,
                    phoneNo = phoneNumber,
                    verifier = initVerifier("coupon-request")
                ),
                {
                    giftRequestComplete.postValue(Unit)
                },
                { response ->
                    giftRequestOnError.postValue(response.code)
                },
                { exception ->
                    giftRequestOnException.postValue(exception)
                }
            ).collect { response ->
                AnalyticsManager.finished_gift_card()
                // The gift flow mirrors the withdrawal flow, but it reports to its own set of gift
                // streams.
                giftBuyResponse.postValue(response)
            }
        }
    }
}
