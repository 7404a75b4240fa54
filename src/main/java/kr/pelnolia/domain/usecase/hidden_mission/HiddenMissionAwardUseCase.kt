/*
 * Sends a hidden mission award request and exposes the reply as a cold Flow. On success it emits
 * the response value, which may be null; ApiFailure hands the raw response to onError, and
 * ApiResultException goes to onException.
 */
package kr.pelnolia.domain.usecase.hidden_mission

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
import kr.pelnolia.domain.model.api.HiddenMissionAwardRequest
import kr.pelnolia.domain.model.api.HiddenMissionAwardResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class HiddenMissionAwardUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {

    /**
     * onComplete is attached with onCompletion, so it runs after success, failure, exception or
     * cancellation alike. Because it sits upstream of flowOn, it runs on the IO dispatcher.
     */
    @WorkerThread
    fun execute(
        body: HiddenMissionAwardRequest,
        onComplete: () -> Unit,
        onError: (err: ApiError) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<HiddenMissionAwardResponse?> = flow {
        // The same body is sent again each time the flow is collected.
        when (val response = apiRepository.hiddenMissionAward(body)) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> response.apply {
                appendAndInvoke(StringBuilder().append(code).append(' '), message, onException)
            }

            else -> {}
        }
    }
        .onCompletion { onComplete.invoke() }
        .flowOn(Dispatchers.IO)
}
