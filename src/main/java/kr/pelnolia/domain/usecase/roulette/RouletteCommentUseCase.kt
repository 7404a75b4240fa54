/*
 * Sends a roulette comment request through the repository and returns the outcome as a cold flow.
 * The flow emits the response data only on success and reports failures through callbacks instead.
 * Nothing runs until the flow is collected, and each collection repeats the request.
 */
package kr.pelnolia.domain.usecase.roulette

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
import kr.pelnolia.domain.model.api.RouletteCommentRequest
import kr.pelnolia.domain.model.api.RouletteCommentResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class RouletteCommentUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: RouletteCommentRequest,
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (errorMsg: String) -> Unit
    ): Flow<RouletteCommentResponse> =
        flow {
            // Because of flowOn below, this call and the onError, onException and onComplete
            // callbacks run on the IO dispatcher, not on the collector's thread.
            val response = apiRepository.rouletteComment(body)
            if (response is ApiSuccess) emit(response.data.value)
            (response as? ApiFailure)?.let { d -> onError(d.rawResponse) }
            (response as? ApiResultException)?.let { e -> appendAndInvoke(StringBuilder().append(e.code).append(' '), e.message, onException) }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
