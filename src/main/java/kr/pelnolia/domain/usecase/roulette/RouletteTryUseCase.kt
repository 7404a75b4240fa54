/*
 * Sends one roulette-try request each time the returned cold flow is collected, emitting the
 * response data on success and passing failures to callbacks instead of throwing. flowOn comes
 * last, so the request and all three callbacks run on the IO dispatcher.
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
import kr.pelnolia.domain.model.api.RouletteTryRequest
import kr.pelnolia.domain.model.api.RouletteTryResponse
import kr.pelnolia.domain.repository.ApiRepository

class RouletteTryUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: RouletteTryRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<RouletteTryResponse> {
        return flow {
            // Failure results emit nothing, so collection ends with an empty flow and onComplete
            // runs after the error callback.
            when (val response = apiRepository.rouletteTry(body)) {
                is ApiSuccess -> emit(response.data.value)
                is ApiFailure -> onError(response.rawResponse)
                is ApiResultException -> onException("${response.status} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
