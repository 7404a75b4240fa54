/*
 * Sends a reward request through the repository and exposes the result as a cold Flow that runs on
 * the IO dispatcher. On success the response is emitted. On an HTTP failure, Gson parses the error
 * body into CoupangRewardError and passes it to onError. An exception is flattened into a "code
 * message" string for onException. onComplete runs when the flow finishes in every case, after
 * whichever callback was invoked.
 */
package kr.pelnolia.domain.usecase.shopping

import androidx.annotation.WorkerThread
import api.response.ApiFailure
import api.response.ApiResultException
import api.response.ApiSuccess
import com.google.gson.Gson
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kr.pelnolia.domain.model.api.CoupangRewardError
import kr.pelnolia.domain.model.api.CoupangRewardRequest
import kr.pelnolia.domain.model.api.CoupangRewardResponse
import kr.pelnolia.domain.repository.ApiRepository

class CoupangRewardUseCase @Inject constructor(
    private val apiRepository: ApiRepository
) {
    @WorkerThread
    fun execute(
        body: CoupangRewardRequest,
        onComplete: () -> Unit,
        onError: (CoupangRewardError) -> Unit,
        onException: (String) -> Unit
    ): Flow<CoupangRewardResponse> {
        return flow {
            when (val response = apiRepository.coupangReward(body)) {
                is ApiSuccess -> emit(response.data.value)

                is ApiFailure -> {
                    val responseBody = response.errorBody
                    // With no error body there is nothing to parse, so a fixed NULL_ERROR_BODY
                    // error is reported and onError is still called.
                    if (responseBody != null) {
                        // use closes the error body after it is read, even when reading or parsing
                        // throws.
                        responseBody.use { errorBody ->

                            try {
                                // Any failure while reading or parsing, such as malformed JSON, is
                                // caught and reported as a PARSE_ERROR instead of failing the
                                // flow. This way onError is called exactly once on every failure
                                // path.
                                val jsonString = errorBody.string()
                                val errorResponse = Gson().fromJson(
                                    jsonString,
                                    CoupangRewardError::class.java
                                )
                                Objects.toString(errorResponse)
                                onError.invoke(errorResponse)
                            } catch (e: Exception) {
                                onError.invoke(
                                    CoupangRewardError(
                                        message = "에러 응답을 처리하는 중 문제가 발생했습니다.",
                                        code = "PARSE_ERROR"
                                    )
                                )
                            }
                        }
                    } else {
                        onError.invoke(
                            CoupangRewardError(
                                message = "에러 응답 본문이 비어있습니다.",
                                code = "NULL_ERROR_BODY"
                            )
                        )
                    }
                }

                is ApiResultException -> onException.invoke("${response.code} ${response.message}")
            }
        }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
    }
}
