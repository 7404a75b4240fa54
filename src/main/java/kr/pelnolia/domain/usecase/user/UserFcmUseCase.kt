/*
 * Sends a UserFcmRequest through the repository when the returned flow is collected, running the
 * call and all callbacks on the IO dispatcher. Only a success emits a value. Other results are
 * reported through onError or onException and leave the flow empty, and onComplete closes every
 * run.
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
import kr.pelnolia.domain.model.api.UserFcmRequest
import kr.pelnolia.domain.model.api.UserFcmResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserFcmUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        body: UserFcmRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (msg: String?) -> Unit
    ): Flow<UserFcmResponse> {
        return flow {
            // For an exception result with code 500 and message "timeout", onException receives
            // "500 timeout", since code and message are joined by one space.
            val apiResult = apiRepository.userFcm(body)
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
