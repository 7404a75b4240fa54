/*
 * Turns one repository call into a cold Flow. Success emits the payload, while failures and
 * exceptions go to callbacks instead. The call runs only when the Flow is collected, and it runs
 * again on every collection.
 */
package kr.pelnolia.domain.usecase.point

import androidx.annotation.WorkerThread
import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiResponse
import api.response.ApiSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.FirstDrawStatusResponse
import kr.pelnolia.domain.repository.ApiRepository

class FirstDrawStatusUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<FirstDrawStatusResponse?> = flow {
        // Failure and exception paths emit nothing, so onComplete still fires afterwards. An
        // exception with code 500 and message "timeout" reaches onException as "500 timeout".
        when (val it = apiRepository.getFirstDrawStatus()) {
            is ApiSuccess -> emit(it.data.value)
            is ApiFailure -> onError(it.rawResponse)
            is ApiResultException -> onException.invoke("${it.code} ${it.message}")
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
