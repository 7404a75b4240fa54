/*
 * Turns one upload-event call to the API repository into a cold flow. On success the flow emits
 * the response value; a failure goes to onError with its raw response and an exception to
 * onException as a string. onComplete always fires when the flow finishes.
 */
package kr.pelnolia.domain.usecase.event

import androidx.annotation.WorkerThread
import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import kr.pelnolia.domain.model.api.UploadEventPostRequest
import kr.pelnolia.domain.model.api.UploadEventPostResponse
import kr.pelnolia.domain.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import javax.inject.Inject

class UploadEventPostUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: UploadEventPostRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit
    ): Flow<UploadEventPostResponse> {
        // Nothing is sent until a collector subscribes, and each subscription repeats the upload
        // request.
        return flow {
            val result = apiRepository.uploadEventPost(body)
            if (result is ApiSuccess) {
                // Only success produces an emission, so collectors get an empty flow when the call
                // fails or throws.
                emit(result.data.let { it.value })
            }
            if (result is ApiFailure) {
                onError(result.rawResponse)
            }
            if (result is ApiResultException) {
                // The message is the code, one space, then the message text; for example, code 404
                // with "Missing" becomes "404 Missing".
                onException("${result.code} ${result.message}")
            }
        }.onCompletion {
            // This is called however the flow ends, including cancellation. Because flowOn comes
            // after it, it and the callbacks run on the IO dispatcher, not on the collector's
            // thread.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
