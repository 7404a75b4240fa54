/*
 * Ignores the incoming event list and emits the events fetched through the repository's local source
 * instead.
 */
package mellenor

import com.zenvitec.booster.internal.feature.mellenor.infrastructure.MelleNorRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

class FetchEventsMapper(
    private val repository: MelleNorRepositoryImpl
) : (List<Event>) -> Single<List<Event>> {
    override fun invoke(events: List<Event>): Single<List<Event>> {
        // Any fetch error becomes an empty list, so the Single succeeds and a failure looks like
        // no events.
        return repository.localDataSource.fetchEvents().onErrorReturn { Function.onErrorEmpty(it) }
    }

    private object Function {
        @JvmStatic
        fun onErrorEmpty(error: Throwable): List<Event> {
            return emptyList()
        }
    }
}
