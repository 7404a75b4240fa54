/*
 * Loads today's money rank as a cold Flow that emits the response only on success. Failures hand
 * the raw response to onError, and exceptions pass a code-and-message string to onException.
 */
package kr.pelnolia.domain.usecase.point

import androidx.annotation.WorkerThread
import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiResponse
import api.response.ApiSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.TodayRankResponse
import kr.pelnolia.domain.repository.ApiRepository

class GetTodayMoneyRankUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    /**
     * onCompletion sits upstream of flowOn, so onComplete runs on the IO dispatcher after any
     * ending: emission, failure callback, thrown error or cancellation.
     */
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<TodayRankResponse?> = flow {
        when (val it = apiRepository.getTodayMoneyRank()) {
            is ApiSuccess -> emit(it.data.value)
            is ApiFailure -> onError(it.rawResponse)
            is ApiResultException -> onException.invoke("${it.code} ${it.message}")
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
