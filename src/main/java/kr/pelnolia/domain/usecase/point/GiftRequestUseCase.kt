/*
 * Posts the caller's GiftBuyRequest and returns a Flow that yields the GiftBuyResponse only on
 * success. The repository call lives inside the flow builder, so every new collection sends the
 * request again. Errors reach the caller through onError or onException, and onComplete marks the
 * end in every case.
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
import kr.pelnolia.domain.model.api.GiftBuyRequest
import kr.pelnolia.domain.model.api.GiftBuyResponse
import kr.pelnolia.domain.repository.ApiRepository

class GiftRequestUseCase @Inject constructor(
    private val apiRepository: ApiRepository
){
    @WorkerThread
    fun execute(
        body: GiftBuyRequest,
        onComplete: () -> Unit,
        onError: (ApiError) -> Unit,
        onException: (String) -> Unit,
    ): Flow<GiftBuyResponse> {
        return flow<GiftBuyResponse> {
            apiRepository.postGiftRequest(body).let {

                if (it is ApiSuccess) {
                    emit(it.data.value)
                }

                if (it is ApiFailure) {
                    onError(it.rawResponse)
                }

                if (it is ApiResultException) {
                    // Code and message are joined by one space, so code 500 with message Timeout
                    // gives "500 Timeout". A null part is printed as the text null.
                    onException("${it.code} ${it.message}")
                }

            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
