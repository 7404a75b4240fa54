/*
 * Registers a user through the repository and exposes the outcome as a cold Flow: success emits
 * the response data once, while failure emits nothing and goes to onError with the raw response
 * string or to onException with a status-prefixed message. Each collection repeats the repository
 * call, all of it on Dispatchers.IO.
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
import kr.pelnolia.domain.model.api.UserRegisterRequest
import kr.pelnolia.domain.model.api.UserRegisterResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserRegisterUseCase @Inject constructor(private val apiRepository: ApiRepository) {

    @WorkerThread
    fun execute(
        body: UserRegisterRequest,
        onComplete: () -> Unit,
        onError: (message: ApiError) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<UserRegisterResponse> = flow {
        val result = apiRepository.userRegister(body)

        if (result is ApiSuccess) {
            emit(result.data.value)
        }

        if (result is ApiFailure) {
            onError(result.rawResponse)
        }

        if (result is ApiResultException) {
            with(StringBuilder()) {
                append("${result.status} ")
                append(result.message)
                onException(toString())
            }
        }
    }.onCompletion {  onComplete() }
        .flowOn(Dispatchers.IO)

}
