/*
 * Posts a FirstDrawRewardRequest through apiRepository.postFirstDrawReward when the returned cold
 * Flow is collected, and emits only the body of an ApiSuccess. Other results emit nothing: ApiFailure
 * passes its raw response to onError, and ApiResultException a formatted message to onException.
 */
package kr.pelnolia.domain.usecase.point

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
import kr.pelnolia.domain.model.api.FirstDrawRewardRequest
import kr.pelnolia.domain.model.api.FirstDrawRewardResponse
import kr.pelnolia.domain.repository.ApiRepository

class FirstDrawRewardUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: FirstDrawRewardRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<FirstDrawRewardResponse> = flow {
        // Collecting the flow twice repeats this call, since nothing caches the response.
        when(val response = apiRepository.postFirstDrawReward(body)) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> onException("${response.code} ${response.message}")
        }
    }.onCompletion {
        // Fires for every outcome, including an empty flow, a thrown exception or cancellation.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
