/*
 * Error handler that starts a new remote insert of the event it was built with. The insert
 * response is mapped to an Event, which goes to the repository's onNext handler. A failure of this
 * second insert goes to a fresh EventErrorReporter.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.ResponseToEventMapper

// When invoked with an error, inserts the event remotely again and routes the result
// to the repository's success handler or to an EventErrorReporter.
class EventInsertAction(
    private val repository: EventRepositoryImpl,
    private val event: Event,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Each call starts its own subscription, and nothing keeps the returned handle.
        repository.remoteEventDataSource
            .insertEvent(event)
            .subscribeOn(r9.e.c)
            .map { mapInsertedEvent(it) }
            .subscribe(
                { invokeCallbackWrapper(repository.eventProcessorOnNextHandler,
                    it) },
                { subscribeError(EventErrorReporter(repository), it) }
            )
    }

    companion object {
        private fun subscribeError(
            errorReporter: (Throwable) -> Unit,
            throwable: Throwable,
        ) {
            errorReporter.invoke(throwable)
        }

        private fun invokeCallbackWrapper(
            callback: Function1<Event, Unit>,
            event: Event,
        ) = callback.invoke(event)

        /**
         * The raw insert response is turned into an Event by ResponseToEventMapper before it
         * reaches the success callback.
         */
        private fun mapInsertedEvent(response: Any): Event = ResponseToEventMapper.invoke(response)
    }
}
