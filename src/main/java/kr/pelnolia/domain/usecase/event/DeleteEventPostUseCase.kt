/*
 * Sends a delete-event-post request and exposes the outcome as a cold flow of at most one
 * DeleteEventPostResponse. The request body is captured when execute is called, but the repository
 * is only called when the flow is collected, and again on each collection.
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
import kr.pelnolia.domain.model.api.DeleteEventPostRequest
import kr.pelnolia.domain.model.api.DeleteEventPostResponse
import kr.pelnolia.domain.repository.ApiRepository

class DeleteEventPostUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        body: DeleteEventPostRequest,

        onComplete: () -> Unit,
        onError: (ApiError?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<DeleteEventPostResponse> {
        return flow {
            // An ApiFailure passes its possibly null rawResponse to onError, and an exception
            // result becomes a "code detail" string for onException.
            when (val result = apiRepository.deleteEventPost(body)) {
                is ApiSuccess -> emit(result.data.value)
                is ApiFailure -> onError(result.rawResponse)
                is ApiResultException -> onException("${result.code} ${result.detail}")
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
