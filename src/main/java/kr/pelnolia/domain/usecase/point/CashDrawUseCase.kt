/*
 * Posts a cash draw request and exposes the reply as a cold flow that emits one response on
 * success, while failures go to onError and exceptions to onException. Everything upstream,
 * including those callbacks and the onComplete hook, runs on the IO dispatcher, and onComplete
 * always runs after the outcome is handled.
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
import kr.pelnolia.domain.model.api.CashDrawRequest
import kr.pelnolia.domain.model.api.CashDrawResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class CashDrawUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: CashDrawRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (Any?) -> Unit
    ) : Flow<CashDrawResponse> = flow {
        // The same body is posted again on each collection, so collecting twice sends two draw
        // requests.
        val result = apiRepository.postCashDraw(body)
        if (result is ApiSuccess) {
            // A failure or exception leaves the flow empty.
            emit(result.data.value)
        }
        if (result is ApiFailure) {
            onError.invoke(result.rawResponse)
        }
        if (result is ApiResultException) {
            // The code plus a space, e.g. 500 as "500 ", seeds the builder passed with the
            // message.
            appendAndInvoke(
                StringBuilder().append(result.code).append(' '),
                result.message,
                onException
            )
        }
    }.onCompletion { onComplete() }
     .flowOn(Dispatchers.IO)
}
