/*
 * Fetches today's quiz from the repository as a cold flow that emits at most one response, routing
 * failure and exception results to callbacks instead of throwing.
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
import kr.pelnolia.domain.model.api.TodayQuizResponse
import kr.pelnolia.domain.repository.ApiRepository

class TodayQuizUseCase @Inject constructor(
        private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
            onComplete: () -> Unit,
            onError: (ApiError) -> Unit,
            onException: (String) -> Unit
    ): Flow<TodayQuizResponse> {
        return flow {
            // An exception result is flattened into its code and message joined by a space, so
            // code 500 with message "Server Error" reaches onException as "500 Server Error";
            // onComplete still runs afterwards, on the IO dispatcher.
            when (val result = apiRepository.getTodayQuiz()) {
                is ApiSuccess -> emit(result.data.value)
                is ApiFailure -> onError(result.rawResponse)
                is ApiResultException -> onException("${result.code} ${result.message}")
            }
        }.onCompletion { onComplete.invoke() }
                .flowOn(Dispatchers.IO)
    }
}
