/*
 * Posts a quiz comment request and exposes the reply as a cold Flow that emits at most one
 * QuizCommentResponse. Nothing is sent until the flow is collected. The repository call, both
 * error callbacks and onComplete then all run on Dispatchers.IO, because flowOn applies to every
 * operator above it.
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
import kr.pelnolia.domain.model.api.QuizCommentRequest
import kr.pelnolia.domain.model.api.QuizCommentResponse
import kr.pelnolia.domain.repository.ApiRepository

class QuizCommentUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: QuizCommentRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<QuizCommentResponse> = flow {
        apiRepository.quizComment(body).apply {
            if (this is ApiSuccess) emit(data.value)
            if (this is ApiFailure) onError(rawResponse)
            // ApiResultException reaches onException as its code and message joined by one space,
            // so code 500 with message "Server" arrives as "500 Server".
            if (this is ApiResultException) "$code $message".run(onException)
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
