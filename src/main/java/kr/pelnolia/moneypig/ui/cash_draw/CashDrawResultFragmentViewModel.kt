/*
 * Fetches the first-draw status from a use case on the IO dispatcher and publishes every emitted
 * response through LiveData for an observer to render. The use case's state and network callbacks
 * are passed as empty lambdas, so the collected flow is the only output.
 */
package kr.pelnolia.moneypig.ui.cash_draw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kr.pelnolia.domain.model.api.FirstDrawStatusResponse
import kr.pelnolia.domain.usecase.point.FirstDrawStatusUseCase
import kr.pelnolia.moneypig.manager.VerifierManager

@HiltViewModel
class CashDrawResultFragmentViewModel @Inject constructor(
    private val firstDrawStatusUseCase : FirstDrawStatusUseCase
) : ViewModel() {

    /**
     * Starts at false; nothing in this class changes it.
     */
    val isLoading = MutableLiveData(false)

    val firstDrawStatusResponse = MutableLiveData<FirstDrawStatusResponse>()

    private fun initVerifier(value : String) = VerifierManager.encrypt(value)


    fun getFirstDrawStatus(){
        // Runs on Dispatchers.IO, so the network work stays off the main thread; the coroutine is
        // cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            firstDrawStatusUseCase.execute(
                onComplete = {
                },
                onError = {
                },
                onException = {
                }
            ).collect{
                // postValue is needed because collection runs on a background thread, where
                // setValue would throw; if several values arrive before the main thread runs,
                // observers may see only the latest.
                firstDrawStatusResponse.postValue(it)
            }
        }
    }
}
