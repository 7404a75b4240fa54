/*
 * Sends a winner message for the given moneyDdoId through ApiRepository.putWinnerMessage and
 * exposes the reply as a Flow of at most one element. Collection triggers the call. Errors never
 * reach the stream as exceptions but go to the callbacks.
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
import kr.pelnolia.domain.model.api.WinnerMessageRequest
import kr.pelnolia.domain.model.api.WinnerMessageResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class WinnerMessageUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {

    @WorkerThread
    fun execute(
        moneyDdoId: String,
        body: WinnerMessageRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<WinnerMessageResponse> = flow {
        when (val response = apiRepository.putWinnerMessage(moneyDdoId, body)) {
            is ApiSuccess -> {
                // onCompletion also fires if the collector throws or is cancelled during this
                // emit, so a call to onComplete does not prove success.
                emit(response.data.value)
            }
            is ApiFailure -> {
                // rawResponse may be null, matching the String? parameter of onError. onComplete
                // is still called after this callback.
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
