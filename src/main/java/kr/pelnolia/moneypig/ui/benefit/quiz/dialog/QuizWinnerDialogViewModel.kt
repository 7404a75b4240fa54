/*
 * Sends a quiz winner's comment through the injected use case and reports the outcome to the
 * dialog through observable fields. putWinnerMessage builds the request and runs the use case on
 * an IO coroutine tied to the ViewModel's lifetime. It routes each callback to its own field:
 * error codes, exception messages, loading state and collected responses. Values are posted rather
 * than set because they arrive on a background thread.
 */
package kr.pelnolia.moneypig.ui.benefit.quiz.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCommentResponse
import kr.pelnolia.domain.usecase.quiz.QuizCommentUseCase
import kr.pelnolia.moneypig.util.SingleLiveEvent

@HiltViewModel
class QuizWinnerDialogViewModel @Inject constructor(
    private val quizCommentUseCase: QuizCommentUseCase
) : ViewModel() {

    val winnerMessageResponse = SingleLiveEvent<QuizCommentResponse>()
    val winnerMessageOnError = SingleLiveEvent<Int>()
    val winnerMessageOnException = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)

    fun putWinnerMessage(id: String, message: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val body = QuizCommentRequest(id, message)
            val apiFlow = quizCommentUseCase.execute(
                body = body,
                onComplete = { isLoading.postValue(false) },
                onError = { winnerMessageOnError.postValue(it.code) },
                onException = { winnerMessageOnException.postValue(it) }
            )
            // collect suspends this coroutine until the flow completes, posting every response the
            // flow emits.
            apiFlow.collect {
                winnerMessageResponse.postValue(it)
            }
        }
    }

}
