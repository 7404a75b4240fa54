/*
 * Turns one resultMoneyTicket call on ApiRepository into a Flow of its response, emitted at most
 * once when collected. Server failures and exceptions are routed to onError and onException, and
 * onComplete runs afterwards whichever branch was taken.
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
import kr.pelnolia.domain.model.api.ResultMoneyTicketRequest
import kr.pelnolia.domain.model.api.ResultMoneyTicketResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class ResultMoneyTicketUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    /**
     * Both the flow block and the onCompletion hook sit upstream of flowOn, so the request and all
     * three callbacks run on Dispatchers.IO rather than on the collector's dispatcher.
     */
    @WorkerThread
    fun execute(
        body: ResultMoneyTicketRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<ResultMoneyTicketResponse> = flow {
        when (val response = apiRepository.resultMoneyTicket(body)) {
            is ApiSuccess -> {
                emit(response.data.value)
            }
            is ApiFailure -> {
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
