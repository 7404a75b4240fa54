/*
 * Sends an invite push message through the repository when the returned flow is collected,
 * emitting the response on success and reporting a failure or exception through the caller's
 * callbacks. flowOn(Dispatchers.IO) moves the request and all three callbacks to an IO thread, so
 * callers must switch threads before touching the UI.
 */
package kr.pelnolia.domain.usecase.user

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
import kr.pelnolia.domain.model.api.InvitePushMessageRequest
import kr.pelnolia.domain.model.api.InvitePushMessageResponse
import kr.pelnolia.domain.repository.ApiRepository

class InvitePushMessageUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: InvitePushMessageRequest,
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<InvitePushMessageResponse?> = flow {
        when(val result = apiRepository.postInvitePushMessage(body)){
            is ApiSuccess -> emit(result.data.value)
            is ApiFailure -> onError(result.rawResponse)
            is ApiResultException -> {
                val status = result.status
                // The message joins status and text with one space, so status 500 and message
                // "Server" give "500 Server".
                onException("$status ${result.message}")
            }
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
