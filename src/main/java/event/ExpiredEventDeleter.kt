/*
 * Runs the local expired-event deletion and, once it completes, emits the list it was given.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import io.reactivex.Single

// Deletes expired local events, then emits the given list.
internal class ExpiredEventDeleter(
    private val repository: EventRepositoryImpl,
) : (List<Event>) -> Single<List<Event>> {
    override fun invoke(events: List<Event>): Single<List<Event>> =
        repository.localDataSource
            .deleteExpired()
            .toSingle(ListProvider(events, 0))

    companion object {
        // Returns the list unchanged once the deletion has completed.
        @JvmStatic
        fun deleteExpiredAndReturn(events: List<Event>): List<Event> = events
    }
}
