/*
 * Fetches the hidden mission status, which takes no arguments, as a cold Flow run on
 * Dispatchers.IO. It emits the response value only on ApiSuccess and routes ApiFailure and
 * ApiResultException to their callbacks.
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
import kr.pelnolia.domain.model.api.HiddenMissionStatusResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class HiddenMissionStatusUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {

    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (err: ApiError) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<HiddenMissionStatusResponse?> = flow {
        // Result types other than the three matched fall to the empty else branch: nothing is
        // emitted and no error callback runs, only onComplete.
        when (val response = apiRepository.getHiddenMissionStatus()) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> response.apply {
                // The code and a space go first, e.g. "500 ", and then appendAndInvoke takes
                // message.
                appendAndInvoke(StringBuilder().append(code).append(' '), message, onException)
            }

            else -> {}
        }
    }
        .onCompletion { onComplete.invoke() }
        .flowOn(Dispatchers.IO)
}
