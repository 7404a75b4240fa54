/*
 * Sends a RecordTodayQuizRequest through the repository and wraps the outcome in a cold flow that
 * runs only when collected. Success emits one response, while failure and exception results go to
 * the caller's callbacks and the flow ends with nothing emitted.
 */
package kr.pelnolia.domain.usecase.quiz

import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.RecordTodayQuizRequest
import kr.pelnolia.domain.model.api.RecordTodayQuizResponse
import kr.pelnolia.domain.repository.ApiRepository

class RecordTodayQuizUseCase @Inject constructor(
        private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
            body: RecordTodayQuizRequest,
            onComplete: () -> Unit,
            onError: (ApiError) -> Unit,
            onException: (String) -> Unit
    ): Flow<RecordTodayQuizResponse> {
        // onCompletion sits upstream of flowOn, so onComplete and the error callbacks run on the
        // IO dispatcher; onComplete fires after every outcome, including errors and cancellation.
        return flow {
            when (val result = apiRepository.recordTodayQuiz(body)) {
                is ApiSuccess -> emit(result.data.value)
                is ApiFailure -> onError(result.rawResponse)
                is ApiResultException -> onException("${result.code} ${result.message}")
            }
        }.onCompletion { onComplete.invoke() }
                .flowOn(Dispatchers.IO)
    }
}
