/*
 * Runs apiRepository.putCashPointPlan inside a cold Flow, once for each collection rather than
 * when execute is called. An e result is emitted unwrapped. b_2 and c_2 results emit nothing and
 * go to onError or onException instead.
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
        onError: (Any?) -> Unit,
        onException: (String) -> Unit
    ): Flow<CashPointPlanResponse> = flow {
        // Callbacks here run on the IO dispatcher, because flowOn below moves this whole upstream
        // block there.
        when(val response = apiRepository.putCashPointPlan(body)) {
            is e -> emit(response.c.value)
            is b_2 -> onError(response.c)
            is c_2 -> onException("${response.a} ${response.b}")
        }
    }.onCompletion {
        // Runs after every outcome, including cancellation or a thrown exception.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
