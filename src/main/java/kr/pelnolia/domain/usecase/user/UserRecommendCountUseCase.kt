/*
 * Requests the recommended count from the repository with no arguments, unpacking the result
 * inside a cold Flow on the IO dispatcher that emits once on success.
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
import kr.pelnolia.domain.model.api.UserRecommendedCountResponse
import kr.pelnolia.domain.repository.ApiRepository

class UserRecommendCountUseCase @Inject constructor(private val apiRepository: ApiRepository) {

    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<UserRecommendedCountResponse> = flow {
        val result = apiRepository.userRecommendedCount()
        if (result is ApiSuccess) emit(result.data.value)
        if (result is ApiFailure) onError(result.rawResponse)
        // An exception is reported as its code and message joined by one space, e.g. code 500 with
        // message timeout gives "500 timeout"; onComplete then still runs from onCompletion.
        if (result is ApiResultException) onException.invoke("${result.code} ${result.message}")
    }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
}
