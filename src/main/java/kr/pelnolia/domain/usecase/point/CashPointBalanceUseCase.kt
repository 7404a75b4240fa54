/*
 * Reads the cash point balance as a cold flow that emits the response once on success and
 * otherwise reports through onError or onException. The callbacks and the completion hook execute
 * on the IO dispatcher, and onComplete runs after every outcome, including cancellation.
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
import kr.pelnolia.domain.model.api.CashPointBalanceResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class CashPointBalanceUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (Any?) -> Unit
    ) : Flow<CashPointBalanceResponse> = flow {
        // Fetched lazily, once per collection of the returned flow.
        val result = apiRepository.cashPointBalance()
        if (result is ApiSuccess) {
            // Only success emits; the other branches invoke callbacks and emit nothing.
            emit(result.data.value)
        }
        if (result is ApiFailure) {
            onError.invoke(result.rawResponse)
        }
        // A result matching none of the three types triggers no callback, only onComplete.
        if (result is ApiResultException) {
            // The builder is seeded with the code and a space, e.g. 401 becomes "401 ".
            appendAndInvoke(
                StringBuilder().append(result.code).append(' '),
                result.message,
                onException
            )
        }
    }.onCompletion { onComplete() }
     .flowOn(Dispatchers.IO)
}
