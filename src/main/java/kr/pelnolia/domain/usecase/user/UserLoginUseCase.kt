/*
 * Logs a user in: one repository call becomes a cold Flow that emits the response only on success,
 * while failures and exceptions go to callbacks and the flow ends empty.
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
import kr.pelnolia.domain.model.api.UserLoginRequest
import kr.pelnolia.domain.model.api.UserLoginResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserLoginUseCase @Inject constructor(private val apiRepository: ApiRepository) {

    @WorkerThread
    fun execute(
        body: UserLoginRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<UserLoginResponse> = flow {
        val result = apiRepository.userLogin(body = body)
        if (result is ApiSuccess) emit(result.data.value)
        if (result is ApiFailure) onError(result.rawResponse)
        // Because onCompletion and flowOn follow the body, onComplete fires after any error
        // callback, and the body and every callback run on the IO dispatcher rather than on the
        // collector's thread.
        if (result is ApiResultException) onException.invoke("${result.code} ${result.message}")
    }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
}
