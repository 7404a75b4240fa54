/*
 * Runs a ticket screen's server calls: it buys a ticket, completes it to get the result, loads the
 * cash point balance, fetches a winner list and checks hidden-mission status. Each call runs on
 * Dispatchers.IO in viewModelScope and reports back through LiveData with postValue. One-off
 * failure messages go out as SingleLiveEvent values. buyMoneyTicket passes the id the server
 * returns straight to resultMoneyTicket, and a received result sets tryComplete, which
 * getHiddenMissionStatus requires before it calls the server. Hidden-mission flags kept in
 * PrefManager are state shared across screens, read and set here per half of the day.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.BuyMoneyTicketResponse
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
import kr.pelnolia.domain.model.api.WinnerInfo
import kr.pelnolia.domain.model.api.WinnerMoneyTicketResponse
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.domain.usecase.money_ticket.BuyMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.ResultMoneyTicketUseCase
import kr.pelnolia.domain.usecase.money_ticket.WinnerMoneyTicketUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class MoneyTicketActivityViewModel @Inject constructor(
    private val cashPointBalanceUseCase: CashPointBalanceUseCase,
    private val buyMoneyTicketUseCase: BuyMoneyTicketUseCase,
    private val resultMoneyTicketUseCase: ResultMoneyTicketUseCase,
    private val winnerMoneyTicketUseCase: WinnerMoneyTicketUseCase,
    private val hiddenMissionStatusUseCase: HiddenMissionStatusUseCase,
) : ViewModel() {
    /**
     * Set to true when a buy, result or hidden-mission call starts, and set back to false only
     * from the callbacks passed to those use cases or on an early return.
     */
    val isLoading = MutableLiveData(false)
    val totalMoney = MutableLiveData(0)
    /**
     * Holds the id of the most recent completion attempt, because it is assigned before the
     * request starts, even when that request later fails.
     */
    var lastTicketId = ""
    var headIndex = 0
    /**
     * Becomes true only after resultMoneyTicket receives a result, and nothing in this class sets
     * it back to false.
     */
    var tryComplete = false

    /**
     * Private, so screens cannot observe the raw buy response; they see the outcome through
     * resultTicketResponse or buyTicketFail.
     */
    private val buyTicketResponse = MutableLiveData<BuyMoneyTicketResponse>()
    val resultTicketResponse = MutableLiveData<ResultMoneyTicketResponse>()
    val winnerMoneyTicketResponse = MutableLiveData<WinnerMoneyTicketResponse>()

    val updateWinnerList = MutableLiveData<List<WinnerInfo>>()
    val buyTicketFail = SingleLiveEvent<String?>()
    val resultTicketFail = SingleLiveEvent<String?>()

    val hiddenMissionStatusResponse = MutableLiveData<HiddenMissionStatusResponse>()
    val hiddenMissionFail = SingleLiveEvent<String?>()
    /**
     * Picks which pair of PrefManager flags getHiddenMissionStatus checks, using "round_5",
     * "round_25", "round_55" or "back".
     */
    var hiddenMissionType: String = ""


    /**
     * Passes the key through VerifierManager.encrypt, and the result goes into every buy and
     * completion request as its verifier.
     */
    private fun initVerifier(key: String): String {
        return VerifierManager.encrypt(key)
    }

    fun buyMoneyTicket() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            // The first callback is empty, so on success isLoading stays true until the chained
            // resultMoneyTicket call clears it; the two failure callbacks post the message and
            // clear it themselves.
            buyMoneyTicketUseCase.execute(
                body = BuyMoneyTicketRequest(initVerifier("moneyddo-buy")),
                { },
                { response ->
                    buyTicketFail.postValue(response.message)
                    isLoading.postValue(false)
                },
                { message ->
                    buyTicketFail.postValue(message)
                    isLoading.postValue(false)
                },
            ).collect {
                buyTicketResponse.postValue(it)
                // Every emitted buy response immediately starts completion with the server's
                // moneyDdoId, so a buy always leads to a result request.
                resultMoneyTicket(it.data.moneyDdoId)
            }
        }
    }

    /**
     * Public, so it can also be called with an id directly, without a buy before it.
     */
    fun resultMoneyTicket(id: String) {
        lastTicketId = id
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            resultMoneyTicketUseCase.execute(
                body = ResultMoneyTicketRequest(
                    id,
                    initVerifier("moneyddo-complete")
                ),
                { isLoading.postValue(false) },
                { response ->
                    PrefManager.failedMoneyTicketId = id
                    // The failed id is kept in PrefManager, so it outlives this view model, unlike
                    // lastTicketId.
                    resultTicketFail.postValue(response.message)
                },
                { message ->
                    PrefManager.failedMoneyTicketId = id
                    resultTicketFail.postValue(message)
                },
            ).collect {
                // A result arriving clears the stored failed id, so only the last unfinished
                // ticket is ever remembered.
                PrefManager.failedMoneyTicketId = ""
                resultTicketResponse.postValue(it)
                // Set after the result is posted; from here on getHiddenMissionStatus no longer
                // returns at its first check.
                tryComplete = true
            }
        }
    }

    /**
     * All three callbacks are empty, so on failure totalMoney keeps its last value, 0 if nothing
     * has loaded yet.
     */
    fun cashPointBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            cashPointBalanceUseCase.execute(
                { },
                { },
                { },
            ).collect {
                totalMoney.postValue(it.data.amount)
            }
        }
    }

    /**
     * Fills in missing winner messages from randomList; for example winners A("hi") and B(null)
     * with randomList ["x","y"] become A("hi") and B("x" or "y"), and randomList must be non-empty
     * whenever a message is missing, since random() throws NoSuchElementException on an empty
     * list.
     */
    fun winnerMoneyTicket(randomList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            winnerMoneyTicketUseCase.execute(
                { },
                { },
                { },
            ).collect {
                // 서버로부터 받은 winner 리스트
                val winnerList = it.data

                // 랜덤 메시지를 설정한 새 리스트를 생성
                val updatedList = winnerList.map { winner ->
                    if (winner.message.isNullOrEmpty()) {
                        // copy keeps every other field of the winner and replaces only the
                        // message.
                        winner.copy(message = randomList.random())
                    } else {
                        winner
                    }
                }

                // 최종 결과를 포함한 response를 생성
                val finalResponse = WinnerMoneyTicketResponse(updatedList)

                // 결과 post
                winnerMoneyTicketResponse.postValue(finalResponse)
            }
        }
    }

    /**
     * Sets isLoading with .value rather than postValue, so it has to be called on the main thread,
     * as LiveData.setValue requires.
     */
    fun getHiddenMissionStatus() {
        isLoading.value = true
        if (!tryComplete) {
            isLoading.value = false
            return
        }
        // Each type has two flags, one for hours 0 to 11 and one for 12 to 23, so a type can reach
        // the server at most once per half of the day until the flags are cleared elsewhere.
        when(hiddenMissionType) {
            "round_5" -> {
                // For example, a call at hour 9 checks the ...Complete1 flag and a call at hour 14
                // checks ...Complete2.
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (currentHour in 0..11) {
                    if (PrefManager.todayHiddenMissionTicket5Complete1) {
                        isLoading.value = false
                        return
                    } else {
                        // The flag is set before the server call, so this half of the day counts
                        // as used even if the status request then fails.
                        PrefManager.todayHiddenMissionTicket5Complete1 = true
                    }
                } else {
                    if (PrefManager.todayHiddenMissionTicket5Complete2) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicket5Complete2 = true
                    }
                }
            }
            "round_25" -> {
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (currentHour in 0..11) {
                    if (PrefManager.todayHiddenMissionTicket25Complete1) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicket25Complete1 = true
                    }
                } else {
                    if (PrefManager.todayHiddenMissionTicket25Complete2) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicket25Complete2 = true
                    }
                }
            }
            "round_55" -> {
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (currentHour in 0..11) {
                    if (PrefManager.todayHiddenMissionTicket55Complete1) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicket55Complete1 = true
                    }
                } else {
                    if (PrefManager.todayHiddenMissionTicket55Complete2) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicket55Complete2 = true
                    }
                }
            }
            "back" -> {
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (currentHour in 0..11) {
                    if (PrefManager.todayHiddenMissionTicketComplete1) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicketComplete1 = true
                    }
                } else {
                    if (PrefManager.todayHiddenMissionTicketComplete2) {
                        isLoading.value = false
                        return
                    } else {
                        PrefManager.todayHiddenMissionTicketComplete2 = true
                    }
                }
            }
            else -> {

            }
        }
        // A type outside the four listed skips the flag checks and always reaches this request.
        viewModelScope.launch(Dispatchers.IO) {
            hiddenMissionStatusUseCase.execute(
                { isLoading.postValue(false) },
                { },
                { },
            ).collect {
                // Status is posted only while missions remain; otherwise nothing is posted for
                // observers.
                if (it!!.data.remainingMissions > 0) {
                    hiddenMissionStatusResponse.postValue(it)
                } else {
                    // With no missions left, both half-day flags of every mission type are set, so
                    // later calls for the four types above return early for the rest of both
                    // halves.
                    PrefManager.todayHiddenMissionTicketComplete1 = true
                    PrefManager.todayHiddenMissionTicket5Complete1 = true
                    PrefManager.todayHiddenMissionTicket25Complete1 = true
                    PrefManager.todayHiddenMissionTicket55Complete1 = true
                    PrefManager.todayHiddenMissionExchangeComplete1 = true
                    PrefManager.todayHiddenMissionTouchComplete1 = true
                    PrefManager.todayHiddenMissionRouletteComplete1 = true
                    PrefManager.todayHiddenMissionQuizComplete1 = true

                    PrefManager.todayHiddenMissionTicketComplete2 = true
                    PrefManager.todayHiddenMissionTicket5Complete2 = true
                    PrefManager.todayHiddenMissionTicket25Complete2 = true
                    PrefManager.todayHiddenMissionTicket55Complete2 = true
                    PrefManager.todayHiddenMissionExchangeComplete2 = true
                    PrefManager.todayHiddenMissionTouchComplete2 = true
                    PrefManager.todayHiddenMissionRouletteComplete2 = true
                    PrefManager.todayHiddenMissionQuizComplete2 = true
                }
            }
        }
    }
}
