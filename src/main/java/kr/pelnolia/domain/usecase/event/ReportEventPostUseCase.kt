/*
 * Wraps a single report-event call to the API repository in a cold flow. When collected, the flow
 * emits the response value on success, sends a failure to onError with its raw response and an
 * exception to onException as a string.
 * onComplete is called last in every case.
 */
package kr.pelnolia.domain.usecase.event

import androidx.annotation.WorkerThread
import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import kr.pelnolia.domain.model.api.ReportEventPostRequest
import kr.pelnolia.domain.model.api.ReportEventPostResponse
import kr.pelnolia.domain.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import javax.inject.Inject

class ReportEventPostUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: ReportEventPostRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<ReportEventPostResponse> {
        // The repository is called only when the flow is collected, and again on each new
        // collection.
        return flow {
            val result = apiRepository.reportEventPost(body)
            if (result is ApiSuccess) {
                // At most one value is emitted; after a failure or exception the flow ends empty,
                // so only the callbacks report it.
                emit(result.data.let { it.value })
            }
            if (result is ApiFailure) {
                onError(result.rawResponse)
            }
            if (result is ApiResultException) {
                // The code and message are joined by a single space, so code 500 with message
                // "Error" gives "500 Error".
                onException("${result.code} ${result.message}")
            }
        }.onCompletion {
            // This runs after success, failure, exception or cancellation; it sits upstream of
            // flowOn, so it and the other callbacks run on the IO dispatcher.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
