/*
 * Wraps the repository's tutorial-completion call in a cold flow that runs only when collected,
 * emitting the response data on success and routing failures to callbacks instead of emitting. The
 * request and all callbacks run on Dispatchers.IO.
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
import kr.pelnolia.domain.model.api.CompleteTutorialRequest
import kr.pelnolia.domain.model.api.CompleteTutorialResponse
import kr.pelnolia.domain.repository.ApiRepository

class CompleteTutorialUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: CompleteTutorialRequest,
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<CompleteTutorialResponse?> = flow {
        // Only ApiSuccess emits; the failure and exception branches emit nothing, so a collector
        // sees an empty flow in those cases.
        when(val result = apiRepository.completeTutorial(body)){
            is ApiSuccess -> emit(result.data.value)
            is ApiFailure -> onError(result.rawResponse)
            is ApiResultException -> {
                val status = result.status
                onException("$status ${result.message}")
            }
        }
    }.onCompletion {
        // Runs after every outcome, including errors and cancellation, so onComplete always
        // follows any onError or onException call.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
