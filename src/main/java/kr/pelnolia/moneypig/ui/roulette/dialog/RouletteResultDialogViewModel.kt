/*
 * Sends a winner's comment for a roulette result and reports the outcome through observable
 * fields. putWinnerMessage runs the use case on the IO dispatcher and raises isLoading. It then
 * routes the use case's callbacks and each collected flow item into separate events for the dialog
 * to observe.
 */
package kr.pelnolia.moneypig.ui.roulette.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.RouletteCommentRequest
import kr.pelnolia.domain.model.api.RouletteCommentResponse
import kr.pelnolia.domain.usecase.roulette.RouletteCommentUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class RouletteResultDialogViewModel @Inject constructor(private val rouletteCommentUseCase: RouletteCommentUseCase
) : ViewModel() {


    val winnerMessageResponse = SingleLiveEvent<RouletteCommentResponse>()
    /**
     * Carries the numeric code taken from the error passed to onError.
     */
    val winnerMessageOnError = SingleLiveEvent<Int>()
    val winnerMessageOnException = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)

    fun putWinnerMessage(id: String, comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used rather than setValue because this block runs on a background
            // thread.
            isLoading.postValue(true)
            val params = RouletteCommentRequest(id, comment)
            // isLoading is cleared only in the onComplete callback.
            rouletteCommentUseCase.execute(body = params, onComplete = {
                isLoading.postValue(false)
            }, onError = {
                winnerMessageOnError.postValue(it.code)
            }, onException = {
                winnerMessageOnException.postValue(it)
            }
            ).collect {
                winnerMessageResponse.postValue(it)
            }
        }
    }

}
