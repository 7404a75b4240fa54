/*
 * Runs apiRepository.putCashPointPlan inside a cold Flow, once for each collection rather than
 * when execute is called. An ApiSuccess body is emitted unwrapped. ApiFailure and ApiResultException emit nothing and
 * go to onError or onException instead.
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
import kr.pelnolia.domain.model.api.CashPointPlanRequest
import kr.pelnolia.domain.model.api.CashPointPlanResponse
import kr.pelnolia.domain.repository.ApiRepository

class CashPointPlanUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: CashPointPlanRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<CashPointPlanResponse> = flow {
        // Callbacks here run on the IO dispatcher, because flowOn below moves this whole upstream
        // block there.
        when(val response = apiRepository.putCashPointPlan(body)) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> onException("${response.code} ${response.message}")
        }
    }.onCompletion {
        // Runs after every outcome, including cancellation or a thrown exception.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
