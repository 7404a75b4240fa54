/*
 * Requests the first-draw reward through the use case and exposes the outcome to the screen as
 * LiveData. Calling getFirstDrawReward runs the request on the IO dispatcher. Success fills
 * rewardAmount and firstDrawRewardResponse, while failure posts only an HTTP status code.
 */
package kr.pelnolia.moneypig.ui.first_draw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardResponse
import kr.pelnolia.domain.usecase.point.FirstDrawRewardUseCase
import kr.pelnolia.moneypig.manager.PrefManager
import kr.pelnolia.moneypig.manager.VerifierManager

import okhttp3.Response

@HiltViewModel
class FirstDrawFragmentViewModel @Inject constructor(
    private val firstDrawRewardUseCase: FirstDrawRewardUseCase,
) : ViewModel() {
    private fun initVerifier(text: String) = VerifierManager.encrypt(text)

    val firstDrawRewardResponse = MutableLiveData<FirstDrawRewardResponse>()
    /**
     * Carries the status code of the failed okhttp Response, not a message.
     */
    val firstDrawRewardError = MutableLiveData<Int>()
    var rewardAmount = 0

    fun getFirstDrawReward() {
        viewModelScope.launch(Dispatchers.IO) {
            firstDrawRewardUseCase.execute(
                FirstDrawRewardRequest(initVerifier("claim-withdrawal-celebration")),
                { },
                { errorResult: Response ->
                    firstDrawRewardError.postValue(errorResult.code)
                },
                { },
            ).collect {
                // Runs for every emitted result, and rewardAmount is set before the response is
                // posted, so observers can read it.
                PrefManager.needGetFirstDrawReward = false
                rewardAmount = it.data.amount
                firstDrawRewardResponse.postValue(it)
            }
        }
    }
}
