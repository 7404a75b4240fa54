/*
 * Callable event handler that writes a debug log line under the repository's tag, including the
 * event's string form.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.logger.BuzzLog

// Logs an event that was processed successfully.
object EventSuccessLogger : (Event) -> Unit {
    override fun invoke(event: Event) {
        BuzzLog.d("EventRepositoryImpl", "Event processing Success $event")
    }
}
