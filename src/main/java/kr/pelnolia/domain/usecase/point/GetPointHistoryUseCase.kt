/*
 * Fetches one page of point history through the repository as a cold Flow. It emits the page on
 * success and sends failures and exceptions to callbacks. flowOn moves the call and the
 * onCompletion hook onto the IO dispatcher, so every callback runs there too.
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
import kr.pelnolia.domain.model.api.PointHistoryResponse
import kr.pelnolia.domain.repository.ApiRepository

class GetPointHistoryUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        start: Int,
        count: Int,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<PointHistoryResponse?> = flow {
        // start and count pass through to the repository unchecked. A failure emits nothing, so
        // collectors get only the completion signal.
        when (val it = apiRepository.getPointHistory(start, count)) {
            is ApiSuccess -> emit(it.data.value)
            is ApiFailure -> onError(it.rawResponse)
            is ApiResultException -> onException.invoke("${it.code} ${it.message}")
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
