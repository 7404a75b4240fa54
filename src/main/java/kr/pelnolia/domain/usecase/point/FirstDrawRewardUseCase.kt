/*
 * Posts a FirstDrawRewardRequest through apiRepository.postFirstDrawReward when the returned cold
 * Flow is collected, and emits only the value held by an e result. Other results emit nothing: b_2
 * passes its c field to onError, and c_2 passes a formatted message to onException.
 */
package kr.pelnolia.domain.usecase.point

import androidx.annotation.WorkerThread
import javax.inject.Inject
import P6.b_2
import P6.c_2
import P6.e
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
        onError: (Any?) -> Unit,
        onException: (String) -> Unit
    ): Flow<FirstDrawRewardResponse> = flow {
        // Collecting the flow twice repeats this call, since nothing caches the response.
        when(val response = apiRepository.postFirstDrawReward(body)) {
            is e -> emit(response.c.value)
            is b_2 -> onError(response.c)
            is c_2 -> onException("${response.a} ${response.b}")
        }
    }.onCompletion {
        // Fires for every outcome, including an empty flow, a thrown exception or cancellation.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
