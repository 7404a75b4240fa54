/*
 * Stage function whose behavior is fixed by kind at construction. Kind 0 ignores the incoming list
 * and returns the local fetch, and kind 1 returns the remote insert for the given event. Any other
 * kind hands a throwable to the repository's error handler.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl

// Repository step chosen by kind: 0 fetches local events, 1 inserts an event remotely,
// otherwise forwards an error to the repository's error handler.
internal class EventRepositoryCallback(
    private val repository: EventRepositoryImpl,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> run {
                // A p0 of the wrong type, including null, fails here with ClassCastException
                // before any repository call.
                p0 as List<*>
                repository.localDataSource.fetchEvent()
            }
            1 -> run {
                p0 as Event
                repository.remoteDataSource.insertEvent(p0)
            }
            else -> run {
                p0 as Throwable
                repository.eventProcessorOnErrorHandler(p0)
            }
        }
}
