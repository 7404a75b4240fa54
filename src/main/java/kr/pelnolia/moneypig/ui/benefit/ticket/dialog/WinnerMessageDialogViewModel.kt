/*
 * Sends a winner's message for a money ticket and reports the outcome to the dialog through
 * observable fields. putWinnerMessage runs the use case on the IO dispatcher and sets isLoading
 * before the call. The use case's callbacks send an error code, an exception message or the
 * collected response into separate events. Its finally callback clears isLoading.
 */
package kr.pelnolia.moneypig.ui.benefit.ticket.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.WinnerMessageRequest
import kr.pelnolia.domain.model.api.WinnerMessageResponse
import kr.pelnolia.domain.usecase.money_ticket.WinnerMessageUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class WinnerMessageDialogViewModel @Inject constructor(
    private val winnerMessageUseCase: WinnerMessageUseCase
) : ViewModel() {

    /**
     * The three events are set with postValue because they are written from a coroutine running on
     * Dispatchers.IO, not the main thread.
     */
    val winnerMessageResponse = SingleLiveEvent<WinnerMessageResponse>()
    /**
     * Carries only the numeric code() of the error callback's argument, not its body or message.
     */
    val winnerMessageOnError = SingleLiveEvent<Int>()
    val winnerMessageOnException = SingleLiveEvent<String>()


    val isLoading = MutableLiveData<Boolean>(false)

    fun putWinnerMessage(
        id: String,
        message: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before the call starts; it goes back to false only in onComplete, so a flow
            // that never finishes leaves the loading state on.
            isLoading.postValue(true)
            winnerMessageUseCase.execute(
                moneyDdoId = id,
                body = WinnerMessageRequest(message),
                onComplete = {
                    isLoading.postValue(false)
                },
                onError = {
                    winnerMessageOnError.postValue(it.code)
                },
                onException = {
                    winnerMessageOnException.postValue(it)
                }).collect {
                // Each value the use case's flow emits is forwarded in turn; collect suspends
                // until that flow completes.
                winnerMessageResponse.postValue(it)
            }
        }
    }
}
