/*
 * Sends a HeartPointPlanRequest through the repository's put call and returns a Flow carrying the
 * HeartPointResponse when the call succeeds. flowOn applies to everything above it, so the flow
 * body, its callbacks and the network work all run on Dispatchers.IO. Any UI work in onError,
 * onException or onComplete therefore needs its own dispatcher switch.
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
import kr.pelnolia.domain.model.api.HeartPointPlanRequest
import kr.pelnolia.domain.model.api.HeartPointResponse
import kr.pelnolia.domain.repository.ApiRepository

class HeartPointPlanUseCase @Inject constructor(
    private val apiRepository: ApiRepository
){
    @WorkerThread
    fun execute(
        body: HeartPointPlanRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<HeartPointResponse> {
        return flow<HeartPointResponse> {
            apiRepository.putHeartPointPlan(body).let {

                if (it is ApiSuccess) {
                    emit(it.data.value)
                }

                if (it is ApiFailure) {
                    // ApiFailure's raw response is passed through unchanged, unlike the exception
                    // branch, which builds one combined string.
                    onError(it.rawResponse)
                }

                if (it is ApiResultException) {
                    onException("${it.code} ${it.message}")
                }

            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
