/*
 * Requests an invite reward from the repository inside a flow that runs on Dispatchers.IO and
 * emits the reward response only on success. Failures produce no emission; instead onError gets
 * the raw response, which may be null, or onException gets a status-and-message string.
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
import kr.pelnolia.domain.model.api.InviteRewardRequest
import kr.pelnolia.domain.model.api.InviteRewardResponse
import kr.pelnolia.domain.repository.ApiRepository

class InviteRewardUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: InviteRewardRequest,
        onComplete: () -> Unit,
        onError: (rawResponse: ApiError) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<InviteRewardResponse?> = flow {
        when(val result = apiRepository.postInviteReward(body)){
            is ApiSuccess -> emit(result.data.value)
            is ApiFailure -> onError(result.rawResponse)
            is ApiResultException -> {
                val status = result.status
                onException("$status ${result.message}")
            }
        }
    }.onCompletion {
        // Because this sits upstream of flowOn, it also runs on the IO dispatcher, and it fires
        // once per collection whatever the result.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
