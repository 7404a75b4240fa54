/*
 * Sends a CashPointRequest through apiRepository.putCashPoint each time the returned Flow is
 * collected, and emits at most one CashPointResponse. Results that are not e are reported through
 * callbacks and leave the flow empty.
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
import kr.pelnolia.domain.model.api.CashPointRequest
import kr.pelnolia.domain.model.api.CashPointResponse
import kr.pelnolia.domain.repository.ApiRepository

class CashPointUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: CashPointRequest,
        onComplete: () -> Unit,
        onError: (Any?) -> Unit,
        onException: (String) -> Unit
    ): Flow<CashPointResponse> = flow {
        // A c_2 result joins a and b with a space, so a = 7 and b = "x" reach onException as "7
        // x".
        when(val response = apiRepository.putCashPoint(body)) {
            is e -> emit(response.c.value)
            is b_2 -> onError(response.c)
            is c_2 -> onException("${response.a} ${response.b}")
        }
    }.onCompletion {
        // This is declared before flowOn, so onComplete also runs on the IO dispatcher.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
