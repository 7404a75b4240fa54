/*
 * Error handler that first records the throwable at ERROR level and then passes it on to the
 * repository.
 */
package event

import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel

// Reports an event processing error to Sentry and forwards it to the repository's error handler.
internal class EventErrorReporter(
    private val repository: EventRepositoryImpl,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The capture happens before the repository handler runs, so it is recorded even if that
        // handler throws.
        SentryLight.captureEvent(throwable, SentryEventLevel.ERROR)
        repository.eventProcessorOnErrorHandler(throwable)
    }
}
