/*
 * Backs the main screen with LiveData fed by domain use cases. Each public method launches a
 * coroutine on the IO dispatcher, collects the use case's flow, and posts results, failure
 * messages or loading flags, sometimes also writing PrefManager. Because results arrive off the
 * main thread, every update uses postValue. Roulette runs as a chain: a successful rouletteTry
 * calls rouletteComplete with the returned id, and both raise isLoading around their request. Ad
 * slots are chosen by currentLoadingStatus from PrefManager.todayAdCount, and
 * getHiddenMissionStatus checks per-slot PrefManager flags before making any request.
 */
package kr.pelnolia.moneypig

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.AppOpenPopupData
import kr.pelnolia.domain.model.api.CashPointBalanceResponse
import kr.pelnolia.domain.model.api.FirstDrawStatusResponse
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse
import kr.pelnolia.domain.model.api.RouletteCommentResponse
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteCompleteResponse
import kr.pelnolia.domain.model.api.RouletteStatusResponse
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.model.api.RouletteTryResponse
import kr.pelnolia.domain.model.api.RouletteWinnerData
import kr.pelnolia.domain.model.api.RouletteWinnerResponse
import kr.pelnolia.domain.model.api.TodayRankResponse
import kr.pelnolia.domain.model.api.UserFcmRequest
import kr.pelnolia.domain.usecase.daro.GetEcpmUseCase
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.domain.usecase.point.CashPointBalanceUseCase
import kr.pelnolia.domain.usecase.point.FirstDrawStatusUseCase
import kr.pelnolia.domain.usecase.point.GetTodayMoneyRankUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteCommentUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteCompleteUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteStatusUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteTryUseCase
import kr.pelnolia.domain.usecase.roulette.RouletteWinnerUseCase
import kr.pelnolia.domain.usecase.user.UserFcmUseCase
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val getEcpmUseCase: GetEcpmUseCase,
    private val userFcmUseCase: UserFcmUseCase,
    private val cashPointBalanceUseCase: CashPointBalanceUseCase,
    private val rouletteCommentUseCase: RouletteCommentUseCase,
    private val rouletteCompleteUseCase: RouletteCompleteUseCase,
    private val rouletteStatusUseCase: RouletteStatusUseCase,
    private val rouletteTryUseCase: RouletteTryUseCase,
    private val rouletteWinnerUseCase: RouletteWinnerUseCase,
    private val hiddenMissionStatusUseCase: HiddenMissionStatusUseCase,
    private val firstDrawStatusUseCase: FirstDrawStatusUseCase,
    private val todayMoneyRankUseCase: GetTodayMoneyRankUseCase,
) : ViewModel() {
    /**
     * Holds -1 until cashPointBalance posts a fetched amount.
     */
    val totalMoney = MutableLiveData(-1)
    val isLoading = MutableLiveData(false)
    val appOpenData = MutableLiveData<AppOpenPopupData>()

    //인터스티셜 광고
    val isMainInterstitialAdLoading1 = MutableLiveData<Boolean?>(null)
    /**
     * These nullable flags let null stand apart from true and false; currentLoadingStatus hands
     * out one of the five reward and interstitial flags above and below.
     */
    val isMainInterstitialAdLoading2 = MutableLiveData<Boolean?>(null)

    //리워드 광고
    val isMainRewardAdLoading1 = MutableLiveData<Boolean?>(null)
    val isMainRewardAdLoading2 = MutableLiveData<Boolean?>(null)
    val isMainRewardAdLoading3 = MutableLiveData<Boolean?>(null)
    val isMainAdShowing = MutableLiveData(false)

    val isRouletteAdLoading = MutableLiveData<Boolean?>(null)
    val isQuizAdLoading = MutableLiveData<Boolean?>(null)
    val isQuizCompleteAdLoading = MutableLiveData<Boolean?>(null)
    /**
     * Plain vars with no synchronisation, written from IO coroutines. lastRouletteId changes only
     * after rouletteComplete succeeds, and rouletteTryComplete is only ever set to true here.
     */
    var lastRouletteId = ""
    var rouletteTryComplete = false
    /**
     * Selects the branch in getHiddenMissionStatus; an empty or unknown value makes that method
     * return without a request.
     */
    var hiddenMissionType = ""
    /**
     * Starts at 5; nothing in this class changes it.
     */
    val quizLeftCount = MutableLiveData(5)
    var currentTouchCycle = 0

    /**
     * The balance and today-rank results go through SingleLiveEvent, unlike the other responses,
     * which use MutableLiveData.
     */
    val cashPointBalanceResponse = SingleLiveEvent<CashPointBalanceResponse>()
    /**
     * Each fail LiveData receives either the error's message() or the value passed to onException.
     */
    val rouletteStatusFail = MutableLiveData<String>()
    val rouletteTryFail = MutableLiveData<String>()
    val rouletteCompleteFail = MutableLiveData<String>()

    val rouletteStatusResponse = MutableLiveData<RouletteStatusResponse>()
    val rouletteTryResponse = MutableLiveData<RouletteTryResponse>()
    val rouletteCompleteResponse = MutableLiveData<RouletteCompleteResponse>()
    val rouletteWinnerResponse = MutableLiveData<RouletteWinnerResponse>()
    val rouletteCommentResponse = MutableLiveData<RouletteCommentResponse>()
    val hiddenMissionStatusResponse = MutableLiveData<HiddenMissionStatusResponse>()
    val firstDrawStatusResponse = MutableLiveData<FirstDrawStatusResponse>()
    val todayMoneyRankResponse = SingleLiveEvent<TodayRankResponse>()

    /**
     * Passes a fixed per-endpoint key to VerifierManager.encrypt, and the result is placed in the
     * roulette request.
     */
    private fun initVerifier(key: String) = VerifierManager.encrypt(key)

    /**
     * All callbacks are empty, so failures are silent. What gets stored is response.data from the
     * server, not the token passed in.
     */
    fun sendUserFcmToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = userFcmUseCase.execute(
                body = UserFcmRequest(token),
                onComplete = {},
                onError = {},
                onException = {}
            )
            flow.collect { response ->
                PrefManager.fcmToken = response.data
            }
        }
    }

    /**
     * One response updates three places: the one-shot event, totalMoney and the persisted
     * PrefManager.totalMoney.
     */
    fun cashPointBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = cashPointBalanceUseCase.execute(
                onComplete = { },
                onError = { },
                onException = { }
            )

            flow.collect { response ->
                cashPointBalanceResponse.postValue(response)
                totalMoney.postValue(response.data.amount)
                PrefManager.totalMoney = response.data.amount
            }
        }
    }

    /**
     * Up to 50 ads, the last digit of the count picks the slot: 0 or 5 give reward slot 1, 1–4
     * give interstitial 1 and 6–9 give interstitial 2. For example, 50 gives reward 1 and 12 gives
     * interstitial 1. Above 50, the slots alternate: 57 is odd and gives reward 2, and 58 gives
     * reward 3. A negative count yields a negative remainder, which falls to else and returns a
     * new LiveData(false) that no one else holds.
     */
    fun currentLoadingStatus(): MutableLiveData<Boolean?> = when (PrefManager.todayAdCount > 50) {
        true -> {
            when (PrefManager.todayAdCount % 2) {
                0 -> isMainRewardAdLoading3
                1 -> isMainRewardAdLoading2
                else -> MutableLiveData(false)
            }
        }

        false -> {
            when (PrefManager.todayAdCount % 10) {
                0, 5 -> isMainRewardAdLoading1
                1, 2, 3, 4 -> isMainInterstitialAdLoading1
                6, 7, 8, 9 -> isMainInterstitialAdLoading2
                else -> MutableLiveData(false)
            }
        }
    }

    /**
     * Keeps the previous PrefManager.ecpmReport when the response data is empty.
     */
    fun getDaroEcpm() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = getEcpmUseCase.execute(
                onComplete = { },
                onError = { },
                onException = { }
            )

            flow.collect {
                it.toString()
                if (it.data.isNotEmpty()) {
                    PrefManager.ecpmReport = it
                }
            }
        }
    }

    fun getFirstDrawStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = firstDrawStatusUseCase.execute(
                onComplete = { },
                onError = { },
                onException = { }
            )
            flow.collect {
                firstDrawStatusResponse.postValue(it)
            }
        }
    }

    /**
     * Hours 0–11 use slot 1 and 12–23 use slot 2. The slot flag is set before the request, so a
     * slot is used up even if the request later fails. Roulette returns once rouletteResetTime is
     * already past. Quiz requires todayQuizComplete. "touch" and "quiz_round" always reach the
     * request.
     */
    fun getHiddenMissionStatus() {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        when (hiddenMissionType) {
            "roulette" -> {
                if (PrefManager.rouletteResetTime < System.currentTimeMillis()) return
                if (currentHour in 0..11) {
                    if (PrefManager.todayHiddenMissionRouletteComplete1) return
                    PrefManager.todayHiddenMissionRouletteComplete1 = true
                } else {
                    if (PrefManager.todayHiddenMissionRouletteComplete2) return
                    PrefManager.todayHiddenMissionRouletteComplete2 = true
                }
            }

            "quiz" -> {
                if (PrefManager.todayQuizComplete) {
                    if (currentHour in 0..11) {
                        if (PrefManager.todayHiddenMissionQuizComplete1) return
                        PrefManager.todayHiddenMissionQuizComplete1 = true
                    } else {
                        if (PrefManager.todayHiddenMissionQuizComplete2) return
                        PrefManager.todayHiddenMissionQuizComplete2 = true
                    }
                } else return
            }

            "touch", "quiz_round" -> {}
            else -> return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // isLoading is cleared only in onComplete, so it stays true until the flow finishes.
            isLoading.postValue(true)
            val flow = hiddenMissionStatusUseCase.execute(
                onComplete = { isLoading.postValue(false) },
                onError = { },
                onException = { }
            )
            flow.collect {
                if (it == null) return@collect
                // With no missions left, every hidden-mission flag for both slots is set. After
                // that, the roulette and quiz guards above return early for the rest of the flags'
                // lifetime.
                if (it.data.remainingMissions > 0)
                    hiddenMissionStatusResponse.postValue(it)
                else {
                    with(PrefManager) {
                        todayHiddenMissionTicketComplete1 = true
                        todayHiddenMissionTicket5Complete1 = true
                        todayHiddenMissionTicket25Complete1 = true
                        todayHiddenMissionTicket55Complete1 = true
                        todayHiddenMissionExchangeComplete1 = true
                        todayHiddenMissionTouchComplete1 = true
                        todayHiddenMissionRouletteComplete1 = true
                        todayHiddenMissionQuizComplete1 = true

                        todayHiddenMissionTicketComplete2 = true
                        todayHiddenMissionTicket5Complete2 = true
                        todayHiddenMissionTicket25Complete2 = true
                        todayHiddenMissionTicket55Complete2 = true
                        todayHiddenMissionExchangeComplete2 = true
                        todayHiddenMissionTouchComplete2 = true
                        todayHiddenMissionRouletteComplete2 = true
                        todayHiddenMissionQuizComplete2 = true
                    }
                }
            }
        }
    }

    fun getTodayMoneyRank() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = todayMoneyRankUseCase.execute(
                onComplete = {},
                onError = {},
                onException = {}
            )

            flow.collect {
                todayMoneyRankResponse.postValue(it)
            }
        }
    }

    /**
     * Sends the roulette id with a "roulette-complete" verifier. On success, analytics is logged
     * and lastRouletteId is updated before the response is posted, so observers of the response
     * already see the new id.
     */
    fun rouletteComplete(rouletteId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val flow = rouletteCompleteUseCase.execute(
                body = RouletteCompleteRequest(
                    rouletteId,
                    initVerifier("roulette-complete")
                ),
                onComplete = { isLoading.postValue(false) },
                onError = { rouletteCompleteFail.postValue(it.message) },
                onException = { rouletteCompleteFail.postValue(it) }
            )

            flow.collect {
                AnalyticsManager.finished_roulette()
                lastRouletteId = rouletteId
                rouletteCompleteResponse.postValue(it)
            }
        }
    }

    /**
     * Unlike try and complete, this call does not touch isLoading.
     */
    fun rouletteStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = rouletteStatusUseCase.execute(
                onComplete = { },
                onError = { rouletteStatusFail.postValue(it.message) },
                onException = { rouletteStatusFail.postValue(it) }
            )

            flow.collect {
                rouletteStatusResponse.postValue(it)
            }
        }
    }

    /**
     * rouletteComplete starts its own coroutine, so rouletteTryComplete becomes true without
     * waiting for the completion request. The two requests' isLoading posts can therefore
     * interleave.
     */
    fun rouletteTry() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val flow = rouletteTryUseCase.execute(
                body = RouletteTryRequest(initVerifier("roulette-try")),
                onComplete = { isLoading.postValue(false) },
                onError = { rouletteTryFail.postValue(it.message) },
                onException = { rouletteTryFail.postValue(it) }
            )

            flow.collect {
                rouletteTryResponse.postValue(it)
                rouletteComplete(it.data.rouletteId)
                rouletteTryComplete = true
            }
        }
    }

    /**
     * randomList must be non-empty whenever a winner has a null or empty comment, because random()
     * throws on an empty list.
     */
    fun rouletteWinner(randomList: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = rouletteWinnerUseCase.execute(
                onComplete = { },
                onError = { },
                onException = { }
            )

            flow.collect {
                // Winners without a comment get a random one from the given list
                val result = it.data.winners.map { winner ->
                    if (winner.comment.isNullOrEmpty()) {
                        winner.copy(comment = randomList.random())
                    } else {
                        winner
                    }
                }
                // Winners keep their order; only the missing comments are replaced before the
                // wrapped list is posted.
                rouletteWinnerResponse.postValue(RouletteWinnerResponse(RouletteWinnerData(result)))
            }
        }
    }
}
