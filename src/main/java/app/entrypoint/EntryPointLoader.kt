/*
 * Fetches entry points through the BuzzEntryPoint use case, passing the container to onSuccess or
 * the Throwable to onError; load must run in a coroutine.
 */
package app.entrypoint

import com.zenvitec.entrypoint.BuzzEntryPoint
import com.zenvitec.entrypoint.domain.model.EntryPointContainer

class EntryPointLoader(
    private val entryPoint: BuzzEntryPoint,
    private val onSuccess: (EntryPointContainer) -> Unit,
    private val onError: (Throwable) -> Unit
) {

    suspend fun load() {
        runCatching { entryPoint.getEntryPointsUseCase.invoke() }
            .onSuccess(onSuccess)
            .onFailure(onError)
    }
}
