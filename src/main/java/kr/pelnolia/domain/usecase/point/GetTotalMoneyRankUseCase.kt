/*
 * Loads the overall money ranking from ApiRepository as a cold Flow. Nothing is requested until a
 * collector subscribes. A success result emits its data once. A failure or exception result emits
 * nothing and goes to the matching callback instead.
 */
package kr.pelnolia.domain.usecase.point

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
import kr.pelnolia.domain.model.api.TotalRankResponse
import kr.pelnolia.domain.repository.ApiRepository

class GetTotalMoneyRankUseCase @Inject constructor(
    private val apiRepository: ApiRepository
){
    @WorkerThread
    fun execute(
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<TotalRankResponse> {
        return flow<TotalRankResponse> {
            apiRepository.getTotalMoneyRank().let {

                if (it is ApiSuccess) {
                    emit(it.data.value)
                }

                if (it is ApiFailure) {
                    onError(it.rawResponse)
                }

                if (it is ApiResultException) {
                    onException("${it.code} ${it.message}")
                }

            }
        }.onCompletion {
            // onCompletion sits before flowOn, so onComplete also runs on the IO dispatcher. It
            // fires after success, failure, a thrown error or cancellation alike.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
