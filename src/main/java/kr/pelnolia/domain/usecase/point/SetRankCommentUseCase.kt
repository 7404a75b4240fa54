/*
 * Sends a rank comment through the repository and returns a cold flow that emits the server's
 * response once on success; failures go to the error callbacks and the flow ends without emitting.
 */
package kr.pelnolia.domain.usecase.point

import api.response.ApiError
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.RankCommentRequest
import kr.pelnolia.domain.model.api.RankCommentResponse
import kr.pelnolia.domain.repository.ApiRepository

/**
 * 순위 코멘트 설정
 */
class SetRankCommentUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: RankCommentRequest,
        onComplete: () -> Unit,
        onError: (error: ApiError) -> Unit,
        onException: (error: Any?) -> Unit
    ): Flow<RankCommentResponse> {
        // Nothing runs until the flow is collected; because flowOn follows onCompletion, the
        // repository call and every callback execute on the IO dispatcher, with onComplete invoked
        // on any termination.
        return flow {
            // For an exception result, onException gets the code and message joined by a space
            // rather than the result object itself.
            when (val response = apiRepository.setRankComment(body)) {
                is ApiSuccess -> emit(response.data.value)
                is ApiFailure -> onError(response.rawResponse)
                is ApiResultException -> "${response.code} ${response.message}".also(onException)
            }
        }
            .onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
