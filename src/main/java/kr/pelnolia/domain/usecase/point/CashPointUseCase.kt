/*
 * Sends a CashPointRequest through apiRepository.putCashPoint each time the returned Flow is
 * collected, and emits at most one CashPointResponse. Results that are not ApiSuccess are reported through
 * callbacks and leave the flow empty.
 */
package kr.pelnolia.domain.usecase.point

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
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CashPointResponse
import kr.pelnolia.domain.repository.ApiRepository

class CashPointUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: CashPointRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<CashPointResponse> = flow {
        // An ApiResultException joins code and message with a space, so code -1 and message "x"
        // reach onException as "-1 x".
        when(val response = apiRepository.putCashPoint(body)) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> onException("${response.code} ${response.message}")
        }
    }.onCompletion {
        // This is declared before flowOn, so onComplete also runs on the IO dispatcher.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
