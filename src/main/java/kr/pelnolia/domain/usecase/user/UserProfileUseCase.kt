/*
 * Sends a profile update keyed by userId, wrapping the single repository call in a cold Flow that
 * runs only when collected and emits the response only on success.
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
import kr.pelnolia.domain.model.api.UserProfileRequest
import kr.pelnolia.domain.model.api.UserProfileResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserProfileUseCase @Inject constructor(private val apiRepository: ApiRepository) {

    @WorkerThread
    fun execute(
        userId: String,
        body: UserProfileRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<UserProfileResponse> = flow {
        val result = apiRepository.putUserProfile(userId = userId, body = body)
        if (result is ApiSuccess) emit(result.data.value)
        // A failure passes the raw response text to onError and emits nothing, so collectors see
        // an empty flow and must rely on the callbacks to learn what happened.
        if (result is ApiFailure) onError(result.rawResponse)
        if (result is ApiResultException) onException.invoke("${result.code} ${result.message}")
    }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
}
