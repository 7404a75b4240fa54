/*
 * Inserts the given events through the repository's remote source and emits the list that call
 * produces.
 */
package mellenor

import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

class InsertEventsMapper(
    private val repository: MelleNorRepositoryImpl
) : (List<Event>) -> Single<List<Event>> {
    override fun invoke(events: List<Event>): Single<List<Event>> {
        // A failed insert yields an empty list instead of an error, so the chain keeps running and
        // the failure is not visible downstream.
        return repository.remoteDataSource.insertEvents(events).onErrorReturn { Function.onInsertError(it) }
    }


    private object Function {
        @JvmStatic
        fun onInsertError(error: Throwable): List<Event> {
            return emptyList()
        }
    }
}
