/*
 * Fetches the current roulette status without a request body. It wraps the result in the same flow
 * pattern as the other roulette use cases: success emits the data, and failures call back.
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
import kr.pelnolia.domain.model.api.RouletteStatusResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class RouletteStatusUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (errorMsg: String) -> Unit
    ): Flow<RouletteStatusResponse> =
        flow {
            val response = apiRepository.getRouletteStatus()
            // Only ApiSuccess emits. For an ApiResultException, the code followed by a space (a
            // code of 404 gives "404 ") is passed with the message and onException to
            // appendAndInvoke.
            if (response is ApiSuccess) emit(response.data.value)
            (response as? ApiFailure)?.let { d -> onError(d.rawResponse) }
            (response as? ApiResultException)?.let { e -> appendAndInvoke(StringBuilder().append(e.code).append(' '), e.message, onException) }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
