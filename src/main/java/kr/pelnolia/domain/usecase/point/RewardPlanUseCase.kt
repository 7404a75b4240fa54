/*
 * Requests a reward plan through the repository and exposes it as a cold flow that emits at most
 * one response, handing failures to the callbacks instead of throwing them.
 */
package kr.pelnolia.domain.usecase.point

import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.RewardPlanRequest
import kr.pelnolia.domain.model.api.RewardPlanResponse
import kr.pelnolia.domain.repository.ApiRepository

/**
 * 리워드 계획 조회
 */
class RewardPlanUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: RewardPlanRequest,
        onComplete: () -> Unit,
        onError: (error: ApiError) -> Unit,
        onException: (error: Any?) -> Unit
    ): Flow<RewardPlanResponse> {
        // Each collection repeats the request; onCompletion sits before flowOn, so onComplete and
        // the error callbacks all run on the IO dispatcher, and onComplete fires after success,
        // failure or cancellation alike.
        return flow {
            // An exception result reaches onException as a single string, the code then the
            // message, separated by a space.
            when (val response = apiRepository.rewardPlan(body)) {
                is ApiSuccess -> emit(response.data.value)
                is ApiFailure -> onError(response.rawResponse)
                is ApiResultException -> "${response.code} ${response.message}".also(onException)
            }
        }
            .onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
