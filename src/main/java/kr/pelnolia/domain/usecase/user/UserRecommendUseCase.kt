/*
 * Wraps the repository's user-recommend call in a cold Flow that emits the response data once,
 * only on success, while failures emit nothing and are reported through callbacks instead. Because
 * flowOn sits after onCompletion, the repository call, every callback and onComplete all run on
 * Dispatchers.IO, and onComplete fires after any error callback.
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
import kr.pelnolia.domain.model.api.UserRecommendRequest
import kr.pelnolia.domain.model.api.UserRecommendResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserRecommendUseCase @Inject constructor(private val apiRepository: ApiRepository) {

    @WorkerThread
    fun execute(
        body: UserRecommendRequest,
        onComplete: () -> Unit,
        onError: (message: ApiError) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<UserRecommendResponse> = flow {
        val result = apiRepository.userRecommend(body)

        if (result is ApiSuccess) {
            emit(result.data.value)
        }

        if (result is ApiFailure) {
            onError(result.rawResponse)
        }

        // The message is the status, a space, then the message, so status 500 with message
        // "timeout" gives "500 timeout".
        if (result is ApiResultException) {
            with(StringBuilder()) {
                append("${result.status} ")
                append(result.message)
                onException(toString())
            }
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)

}
