/*
 * Fetches event posts for the given request as a cold flow that emits the ListEventPostResponse
 * once on success and nothing otherwise, so callers learn of failures only through the callbacks.
 */
package kr.pelnolia.domain.usecase.event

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
import kr.pelnolia.domain.model.api.ListEventPostRequest
import kr.pelnolia.domain.model.api.ListEventPostResponse
import kr.pelnolia.domain.repository.ApiRepository

class ListEventPostUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        body: ListEventPostRequest,

        onComplete: () -> Unit,
        onError: (ApiError?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<ListEventPostResponse> {
        return flow {
            when (val result = apiRepository.listEventPost(body)) {
                is ApiSuccess -> emit(result.data.value)
                is ApiFailure -> onError(result.rawResponse)
                is ApiResultException -> onException("${result.code} ${result.detail}")
            }
        }.onCompletion {
            // This fires on normal completion, on the non-emitting failure paths and on
            // cancellation alike, so on its own it cannot tell success from failure.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
