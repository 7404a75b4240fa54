/*
 * Fetches the quiz winner without a request body and exposes it as a cold Flow that emits at most
 * one QuizWinnerResponse, making a new request on each collection.
 */
package kr.pelnolia.domain.usecase.quiz

import androidx.annotation.WorkerThread
import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.QuizWinnerResponse
import kr.pelnolia.domain.repository.ApiRepository

class QuizWinnerUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<QuizWinnerResponse> = flow {
        // Each collection issues a fresh quizWinner call on Dispatchers.IO. onError gets the
        // failed raw response, while onException gets the code and message joined by a
        // space.
        apiRepository.quizWinner().apply {
            if (this is ApiSuccess) emit(data.value)
            if (this is ApiFailure) onError(rawResponse)
            if (this is ApiResultException) "$code $message".run(onException)
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
