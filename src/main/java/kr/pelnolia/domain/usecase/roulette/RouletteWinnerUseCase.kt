/*
 * Fetches the roulette winner through a cold flow that needs no request body. Each collection
 * calls the repository once and emits the data only on success.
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
import kr.pelnolia.domain.model.api.RouletteWinnerResponse
import kr.pelnolia.domain.repository.ApiRepository

class RouletteWinnerUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<RouletteWinnerResponse> {
        return flow {
            // An exception result is reduced to its status and message joined by one space; for
            // example, status 404 with message "not found" gives "404 not found".
            when (val response = apiRepository.rouletteWinner()) {
                is ApiSuccess -> emit(response.data.value)
                is ApiFailure -> onError(response.rawResponse)
                is ApiResultException -> onException("${response.status} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
