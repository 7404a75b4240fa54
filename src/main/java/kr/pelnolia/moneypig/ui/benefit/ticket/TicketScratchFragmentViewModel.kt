/*
 * Buys a scratch money ticket, then requests its result, chaining the two calls so the result
 * request uses the id the purchase returns. Each request carries a verifier built from its own
 * fixed scope string. Outcomes go to LiveData fields the fragment observes. A failed result
 * request stores the ticket id in PrefManager, and a successful one overwrites it with an empty
 * string.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.BuyMoneyTicketResponse
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class TicketScratchFragmentViewModel @Inject constructor(
    private val buyMoneyTicketUseCase: BuyMoneyTicketUseCase,
    private val resultMoneyTicketUseCase: ResultMoneyTicketUseCase
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    val buyTicketResponse = MutableLiveData<BuyMoneyTicketResponse>()
    val resultTicketResponse = MutableLiveData<ResultMoneyTicketResponse>()

    val buyTicketFail = SingleLiveEvent<String>()
    val resultTicketFail = SingleLiveEvent<String>()

    /**
     * Passes the scope to VerifierManager.encrypt, so purchase and result requests get verifiers
     * from different scopes.
     */
    private fun initVerifier(scope: String): String {
        return VerifierManager.encrypt(scope)
    }

    /**
     * Holds the id most recently passed to resultMoneyTicket, assigned before that request starts.
     */
    var lastTicketId = ""

    fun buyMoneyTicket() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val body = BuyMoneyTicketRequest(initVerifier("moneyddo-buy"))
            val apiFlow = buyMoneyTicketUseCase.execute(
                body = body,
                onComplete = {},
                onError = {
                    buyTicketFail.postValue(it.message)
                    isLoading.postValue(false)
                },
                onException = {
                    buyTicketFail.postValue(it)
                    isLoading.postValue(false)
                }
            )
            apiFlow.collect {
                buyTicketResponse.postValue(it)
                // Starts the result request for the bought ticket; resultMoneyTicket launches its
                // own coroutine, so this collector does not wait for it.
                resultMoneyTicket(it.data.moneyDdoId)
            }
        }
    }

    /**
     * Public, so a caller may pass any ticket id, not only one just bought; lastTicketId is
     * updated synchronously, before the coroutine is launched.
     */
    fun resultMoneyTicket(id: String) {
        lastTicketId = id
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val body =
                ResultMoneyTicketRequest(
                    moneyDdoId = id,
                    verifier = initVerifier("moneyddo-complete")
                )
            val apiFlow = resultMoneyTicketUseCase.execute(
                body = body,
                onComplete = { isLoading.postValue(false) },
                onError = {
                    PrefManager.failedMoneyTicketId = id
                    resultTicketFail.postValue(it.message)
                },
                onException = {
                    PrefManager.failedMoneyTicketId = id
                    resultTicketFail.postValue(it)
                }
            )
            apiFlow.collect {
                PrefManager.failedMoneyTicketId = ""
                resultTicketResponse.postValue(it)
            }
        }
    }

}
