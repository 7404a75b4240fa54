/*
 * Loads the user's point history and the today and total money rankings on the IO dispatcher, and
 * publishes the results through SingleLiveEvent holders that the screen observes. Each load sets
 * its loading flag, collects the use case flow and posts the raw response. The rank loads also
 * merge top and nearby entries through makeList and record the index of the user's row. The total
 * ranking is started from the today ranking's callback, so calling getTodayMoneyRank loads both
 * rankings in sequence.
 */
package kr.pelnolia.moneypig.ui.goal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.PointHistoryResponse
import kr.pelnolia.domain.model.api.RankItem
import kr.pelnolia.domain.model.api.TodayRankResponse
import kr.pelnolia.domain.model.api.TotalRankResponse
import kr.pelnolia.domain.usecase.point.GetPointHistoryUseCase
import kr.pelnolia.domain.usecase.point.GetTodayMoneyRankUseCase
import kr.pelnolia.domain.usecase.point.GetTotalMoneyRankUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class GoalFragmentViewModel @Inject constructor(
    val getPointHistoryUseCase: GetPointHistoryUseCase,
    val todayMoneyRankUseCase: GetTodayMoneyRankUseCase,
    val totalMoneyRankUseCase: GetTotalMoneyRankUseCase
) : ViewModel() {
    val isHistoryLoading = SingleLiveEvent<Boolean>()
    val isTodayRankLoading = SingleLiveEvent<Boolean>()
    val isTotalRankLoading = SingleLiveEvent<Boolean>()

    val pointHistoryResponse = SingleLiveEvent<PointHistoryResponse>()
    val todayMoneyRankResponse = SingleLiveEvent<TodayRankResponse>()
    val totalMoneyRankResponse = SingleLiveEvent<TotalRankResponse>()

    val todayRankingData = SingleLiveEvent<List<RankItem>>()
    val totalRankingData = SingleLiveEvent<List<RankItem>>()

    /**
     * Index of the user's row in todayRankingData, or -1 when no row is marked; it stays -1 until
     * a rank load delivers data.
     */
    var todayMyIndex = -1
    var totalMyIndex = -1

    fun getPointHistory(start: Int, count: Int) {
        isHistoryLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            getPointHistoryUseCase.execute(start, count, {
                isHistoryLoading.postValue(false)
            }, { }, { }).collect {
                pointHistoryResponse.postValue(it)
            }
        }
    }

    fun getTodayMoneyRank() {
        // The value is set synchronously, so this must be called on the main thread; updates
        // inside the IO coroutine use postValue instead.
        isTodayRankLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            todayMoneyRankUseCase.execute({
                isTodayRankLoading.postValue(false)
                // The total ranking is launched from this callback, so it begins only after this
                // callback runs.
                getTotalMoneyRank()
            }, { }, { }).collect {
                if (it == null) return@collect
                todayMoneyRankResponse.postValue(it)
                // When myRanking is null, an empty nearby list and a rank and count of 1 are
                // passed.
                val list = makeList(
                    it.data.topRankings,
                    it.data.myRanking?.nearbyRankings ?: listOf(),
                    it.data.myRanking?.myRank ?: 1,
                    it.data.myRanking?.totalCount ?: 1
                )
                todayMyIndex = list.indexOfLast { it.isMine }

                todayRankingData.postValue(list)
            }
        }
    }

    fun getTotalMoneyRank() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this line runs inside the IO coroutine, which may itself
            // be launched from the today-rank callback.
            isTotalRankLoading.postValue(true)
            totalMoneyRankUseCase.execute({
                isTotalRankLoading.postValue(false)
            }, { }, { }).collect {
                totalMoneyRankResponse.postValue(it)

                val list = makeList(
                    it.data.topRankings,
                    it.data.myRanking?.nearbyRankings ?: listOf(),
                    it.data.myRanking?.myRank ?: 1,
                    it.data.myRanking?.totalCount ?: 1
                )
                totalMyIndex = list.indexOfLast { it.isMine }
                totalRankingData.postValue(list)
            }
        }
    }

    // Appends the nearby entries ranked beyond 50 to the top list and marks the user's own entry.
    fun makeList(
        topList: List<RankItem>,
        bottomList: List<RankItem>,
        myRank: Int,
        rankSize: Int
    ): List<RankItem> {
        // Nearby entries at rank 50 or better are dropped, so only those ranked beyond 50 come
        // after the top list.
        val filtered = bottomList.filter { item ->
            item.rank > 50
        }
        val list: List<RankItem> = topList + filtered

        val myIndex = list.indexOfLast { it.rank == myRank }
        if (myIndex >= 0) {
            // The list holds the same RankItem objects as the response, so setting the flag and
            // percent here also changes the response that was already posted.
            list[myIndex].isMine = true
            // Integer percent, for example rank 30 of 200 gives 30 * 100 / 200 = 15, and rank 1 of
            // 1 gives 100.
            list[myIndex].percent = myRank * 100 / rankSize
        }

        return list
    }
}
