/*
 * Turns the repository's getEcpmData result into a cold flow: success emits the payload once,
 * while a failure or exception is reported through a callback and the flow completes without
 * emitting. Each collection repeats the call.
 */
package kr.pelnolia.domain.usecase.daro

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
import kr.pelnolia.domain.model.api.EcpmResponse
import kr.pelnolia.domain.repository.ApiRepository

class GetEcpmUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<EcpmResponse> {
        return flow {
            when (val result = apiRepository.getEcpmData()) {
                is ApiSuccess -> emit(result.data.value)
                is ApiFailure -> onError(result.rawResponse)
                is ApiResultException -> onException("${result.code} ${result.detail}")
            }
        }.onCompletion {
            // This sits before flowOn, so it also runs on the IO dispatcher, after any onError or
            // onException call.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
