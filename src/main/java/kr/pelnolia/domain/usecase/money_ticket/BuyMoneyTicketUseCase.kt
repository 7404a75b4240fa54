/*
 * Wraps one ticket-purchase call to ApiRepository in a cold Flow that emits the response body at
 * most once. Nothing is sent until the flow is collected. Failures go to the callbacks instead of
 * the stream, and onComplete follows every outcome.
 */
package kr.pelnolia.domain.usecase.money_ticket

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
import kr.pelnolia.domain.model.api.BuyMoneyTicketRequest
import kr.pelnolia.domain.model.api.BuyMoneyTicketResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class BuyMoneyTicketUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        body: BuyMoneyTicketRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<BuyMoneyTicketResponse> = flow {
        // The request runs inside the flow block, so each new collection sends a fresh purchase
        // request.
        when (val response = apiRepository.buyMoneyTicket(body)) {
            is ApiSuccess -> {
                emit(response.data.value)
            }
            is ApiFailure -> {
                // Nothing is emitted on this branch, so the collector sees an empty flow that
                // still completes normally.
                onError(response.rawResponse)
            }
            is ApiResultException -> {
                // Reports "<exception> <message>" to the caller
                appendAndInvoke(StringBuilder().append(response.exception).append(' '), response.message, onException)
            }
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
