/*
 * Turns one store goods request for a brand and category into a cold Flow that emits the payload
 * on success and reports failures through callbacks, with the work run on Dispatchers.IO.
 */
package kr.pelnolia.domain.usecase.exchange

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
import kr.pelnolia.domain.model.api.StoreGoodsResponse
import kr.pelnolia.domain.repository.ApiRepository
import kr.pelnolia.domain.usecase.daro.appendAndInvoke

class GetStoreGoodsUseCase @Inject constructor(
    private val apiRepository: ApiRepository,
) {

    @WorkerThread
    fun execute(
        brand: String,
        category: String,
        onComplete: () -> Unit,
        onError: (err: ApiError) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<StoreGoodsResponse?> = flow {
        // Runs once per collection. The failure branches emit nothing, so the collector may see no
        // value, yet onComplete still fires.
        when (val response = apiRepository.getStoreGoods(brand = brand, category = category)) {
            is ApiSuccess -> emit(response.data.value)
            is ApiFailure -> onError(response.rawResponse)
            is ApiResultException -> response.apply {
                // The builder holds the code and a space, e.g. "404 ", before appendAndInvoke
                // receives message and onException.
                appendAndInvoke(StringBuilder().append(code).append(' '), message, onException)
            }

            else -> {}
        }
    }
        .onCompletion { onComplete.invoke() }
        .flowOn(Dispatchers.IO)
}
