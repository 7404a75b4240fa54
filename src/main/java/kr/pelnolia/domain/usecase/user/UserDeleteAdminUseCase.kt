/*
 * Deletes a user via the repository's admin call once the returned flow is collected. A success
 * emits one response. A failure or exception result goes to onError or onException instead, and
 * the flow ends with no value. onComplete runs last in every case, including cancellation.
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
import kr.pelnolia.domain.model.api.UserDeleteAdminRequest
import kr.pelnolia.domain.model.api.UserDeleteAdminResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserDeleteAdminUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        body: UserDeleteAdminRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (msg: String?) -> Unit
    ): Flow<UserDeleteAdminResponse> {
        // flowOn moves this block and the onCompletion step onto the IO dispatcher, so all three
        // callbacks run there rather than on the collector's thread.
        return flow {
            val apiResult = apiRepository.userDeleteAdmin(body)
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
