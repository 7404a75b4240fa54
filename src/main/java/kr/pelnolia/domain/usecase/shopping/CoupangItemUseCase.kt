/*
 * Wraps a single repository lookup in a cold Flow that emits the item only on success and reports
 * failures through callbacks instead of throwing. The work runs on the IO dispatcher, and
 * onComplete fires once the flow finishes, whichever branch ran.
 */
package kr.pelnolia.domain.usecase.shopping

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
import kr.pelnolia.domain.model.api.CoupangItemResponse
import kr.pelnolia.domain.repository.ApiRepository

class CoupangItemUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        code: String,
        subParam: String,
        deviceId: String,
        imageSize: String,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<CoupangItemResponse> {
        return flow {
            // On ApiFailure or ApiResultException nothing is emitted, so a collector sees an empty
            // flow. The exception branch passes the code and message joined by a space.
            when (val response =
                apiRepository.getCoupangItem(code, subParam, deviceId, imageSize)) {
                is ApiSuccess -> emit(response.data.value)
                is ApiFailure -> onError.invoke(response.rawResponse)
                is ApiResultException -> onException.invoke("${response.code} ${response.message}")
            }
        }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
    }
}
