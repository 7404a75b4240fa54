/*
 * Requests a hidden-mission award on the IO dispatcher and publishes the outcome through two
 * LiveData streams for a screen to observe. The id in missionId is sent with each request and then
 * replaced from the response, so successive calls move through the missions the server returns.
 * Both failure callbacks feed the same failure stream, carrying either the HTTP response message
 * or a plain error string.
 */
package kr.pelnolia.moneypig.ui.hidden

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.domain.model.api.HiddenMissionAwardResponse
import kr.pelnolia.domain.usecase.hidden_mission.HiddenMissionAwardUseCase
import kr.pelnolia.moneypig.manager.AnalyticsManager
import kr.pelnolia.moneypig.manager.VerifierManager

import okhttp3.Response

@HiltViewModel
class HiddenGameFragmentViewModel @Inject constructor(
    private val hiddenMissionAwardUseCase: HiddenMissionAwardUseCase
) : ViewModel() {

    val hiddenMissionAwardResponse = MutableLiveData<HiddenMissionAwardResponse>()
    val hiddenMissionAwardFail = MutableLiveData<String>()

    var missionId = ""

    private fun initVerifier(key: String) = VerifierManager.encrypt(key)

    fun hiddenMissionAward(amount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            hiddenMissionAwardUseCase.execute(
                HiddenMissionAwardRequest(
                    point = amount,
                    missionId = missionId,
                    verifier = initVerifier("sudden-mission-award")
                ),
                {},
                ::onAwardFailure,
                ::reportAwardError
            ).collect {
                AnalyticsManager.finished_surprise_mission()
                // The first returned mission's id is used by the next award call, and an empty
                // missions list resets it to the empty string.
                missionId = it!!.data.missions.firstOrNull()?._id ?: ""
                // postValue is used because the collection runs on an IO thread, where setting
                // value directly would throw.
                hiddenMissionAwardResponse.postValue(it)
            }
        }
    }

    private fun onAwardFailure(response: Response) {
        hiddenMissionAwardFail.postValue(response.message)
    }

    private fun reportAwardError(message: String) {
        hiddenMissionAwardFail.postValue(message)
    }

}
