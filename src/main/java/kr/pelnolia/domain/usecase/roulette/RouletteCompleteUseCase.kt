/*
 * Submits a roulette completion request and returns a cold flow of the response. The repository
 * result is sorted by type: success emits one value, while a failure or exception runs the
 * matching callback and ends the flow without emitting anything.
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
import kr.pelnolia.domain.model.api.RouletteCompleteRequest
import kr.pelnolia.domain.model.api.RouletteCompleteResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class RouletteCompleteUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: RouletteCompleteRequest,
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (errorMsg: String) -> Unit
    ): Flow<RouletteCompleteResponse> =
        flow {
            val response = apiRepository.rouletteComplete(body)
            // A result that is none of the three types emits nothing and calls no error callback.
            // onComplete still runs, because onCompletion fires on any termination, including
            // cancellation.
            if (response is ApiSuccess) emit(response.data.value)
            (response as? ApiFailure)?.let { d -> onError(d.rawResponse) }
            (response as? ApiResultException)?.let { e -> appendAndInvoke(StringBuilder().append(e.code).append(' '), e.message, onException) }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
