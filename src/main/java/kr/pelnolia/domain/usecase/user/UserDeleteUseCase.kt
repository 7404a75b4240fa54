/*
 * Deletes the user with the given id when the returned flow is collected, turning the repository
 * result into at most one emitted response. A failure passes its raw response to onError. An
 * exception result passes a string built from its code and message to onException, and the flow
 * then finishes without a value.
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
import kr.pelnolia.domain.model.api.UserDeleteResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserDeleteUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        userId: String,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (msg: String?) -> Unit
    ): Flow<UserDeleteResponse> {
        // onComplete follows whichever callback ran, because onCompletion fires only after this
        // block returns or throws.
        return flow {
            val apiResult = apiRepository.userDelete(userId)
            (apiResult as? ApiSuccess)?.let { emit(it.data.value) }
            (apiResult as? ApiFailure)?.let { onError(it.rawResponse) }
            (apiResult as? ApiResultException)?.let {
                "${it.code} ${it.message}".also { msg ->
                    onException(msg)
                }
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
