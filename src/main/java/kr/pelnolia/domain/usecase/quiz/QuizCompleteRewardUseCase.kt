/*
 * Requests the quiz completion reward and exposes the reply as a cold Flow that emits at most one
 * QuizCompleteRewardResponse. Failures go to the callbacks and never reach the flow.
 */
package kr.pelnolia.domain.usecase.quiz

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
import kr.pelnolia.domain.model.api.QuizCompleteRewardRequest
import kr.pelnolia.domain.model.api.QuizCompleteRewardResponse
import kr.pelnolia.domain.repository.ApiRepository

class QuizCompleteRewardUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: QuizCompleteRewardRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<QuizCompleteRewardResponse> = flow {
        // onCompletion below calls onComplete after success, failure, a thrown exception or
        // cancellation alike, so it is the one callback that runs on every path.
        apiRepository.quizCompleteReward(body).apply {
            // Only success emits. On ApiFailure or ApiResultException the flow ends empty, so
            // collectors see no value and must rely on the callbacks.
            if (this is ApiSuccess) emit(data.value)
            if (this is ApiFailure) onError(rawResponse)
            if (this is ApiResultException) "$code $message".run(onException)
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
