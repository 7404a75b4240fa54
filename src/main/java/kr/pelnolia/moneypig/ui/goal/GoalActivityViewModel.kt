/*
 * Decides whether to fetch hidden-mission status for the current half of the day and publishes the
 * result to observers. getHiddenMissionStatus sets isLoading, returns early if the stored flag for
 * this half-day is already set, and otherwise collects the use case's flow on the IO dispatcher,
 * posting non-empty responses.
 */
package kr.pelnolia.moneypig.ui.goal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionStatusUseCase
import kr.pelnolia.moneypig.manager.PrefManager

@HiltViewModel
class GoalActivityViewModel @Inject constructor(
    private val hiddenMissionStatusUseCase: HiddenMissionStatusUseCase
) :
    ViewModel() {
    val isLoading = MutableLiveData(false)
    val totalMoney = MutableLiveData(-1)
    val hiddenMissionStatusResponse = MutableLiveData<HiddenMissionStatusResponse>()
    var nextAction: String = ""
    fun getHiddenMissionStatus() {
        isLoading.value = true
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Hours 0–11 check the first daily flag and 12–23 the second; at 14:00, for example, only
        // the second flag decides whether to skip.
        if (hour >= 0 && hour < 12) {
            if (PrefManager.todayHiddenMissionExchangeComplete1) {
                isLoading.value = false
                return
            }
        } else {
            if (PrefManager.todayHiddenMissionExchangeComplete2) {
                isLoading.value = false
                return
            }
        }
        // The collector runs off the main thread, so LiveData is updated with postValue rather
        // than value.
        viewModelScope.launch(Dispatchers.IO) {
            // Loading ends on completion; error and exception callbacks are ignored
            hiddenMissionStatusUseCase.execute(
                { isLoading.postValue(false) },
                { },
                { }
            ).collect {
                // Responses with zero remaining missions are dropped, so observers keep whatever
                // value they last received.
                if (it != null && it.data.remainingMissions > 0) {
                    hiddenMissionStatusResponse.postValue(it)
                }
            }
        }
    }
}
