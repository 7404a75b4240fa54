/*
 * Loads the winner money ticket result as a cold flow that emits the response only on success and
 * hands failures and exceptions to the caller's callbacks instead. The request, both callbacks and
 * onComplete all run on the IO dispatcher, and onComplete fires last, even after an error,
 * exception or cancellation.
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
import kr.pelnolia.domain.model.api.WinnerMoneyTicketResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class WinnerMoneyTicketUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (Any?) -> Unit
    ) : Flow<WinnerMoneyTicketResponse> = flow {
        // The call happens only when the flow is collected, and again on every new collection.
        val result = apiRepository.winnerMoneyTicket()
        if (result is ApiSuccess) {
            // Failure and exception paths emit nothing, so collectors see an empty flow that just
            // completes.
            emit(result.data.value)
        }
        if (result is ApiFailure) {
            onError.invoke(result.rawResponse)
        }
        if (result is ApiResultException) {
            // The builder begins with the code and a space, e.g. code 404 gives "404 ", and goes
            // to appendAndInvoke along with the message.
            appendAndInvoke(
                StringBuilder().append(result.code).append(' '),
                result.message,
                onException
            )
        }
    }.onCompletion { onComplete() }
     .flowOn(Dispatchers.IO)
}
