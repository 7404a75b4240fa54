/*
 * Holds history-screen state and decides whether to fetch hidden-mission status. A fetch happens
 * only when the current half of the day is not yet marked complete in preferences; otherwise the
 * loading flag is cleared at once. A result is posted only when missions remain, and the history
 * activity reacts to it.
 */
package kr.pelnolia.moneypig.ui.history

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

import okhttp3.Response

@HiltViewModel
class HistoryActivityViewModel @Inject constructor(
    private val hiddenMissionStatusUseCase: HiddenMissionStatusUseCase,
) : ViewModel() {

    /**
     * Follow-up action from the part of the launching path after the first slash, or empty when
     * there is none.
     */
    var nextAction = ""

    val isLoading = MutableLiveData(false)
    val totalMoney = MutableLiveData(-1)

    val hiddenMissionStatusResponse = MutableLiveData<HiddenMissionStatusResponse>()

    fun getHiddenMissionStatus() {
        // This is set through value, so the method must be called on the main thread.
        isLoading.value = true
        // HOUR_OF_DAY runs from 0 to 23, so an hour of 9 takes the first branch and an hour of 14
        // takes the second.
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Morning and afternoon exchanges are tracked separately
        when (currentHour) {
            in 0..11 -> {
                if (PrefManager.todayHiddenMissionExchangeComplete1) {
                    isLoading.value = false
                    return
                }
            }
            else -> {
                if (PrefManager.todayHiddenMissionExchangeComplete2) {
                    isLoading.value = false
                    return
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            hiddenMissionStatusUseCase.execute(
                {
                    isLoading.postValue(false)
                },
                ::onStatusError,
                ::onStatusMessage
            ).collect { response ->
                if (response != null && response.data.remainingMissions > 0)
                    hiddenMissionStatusResponse.postValue(response)
            }
        }
    }

    private fun onStatusError(response: Response) {

    }

    private fun onStatusMessage(message: String) {

    }
}
