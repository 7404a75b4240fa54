/*
 * Error handler that starts a new remote insert of the event it was built with. The insert
 * response is mapped to an Event, and the repository's onNext handler is told one event was sent.
 * A failure of this second insert goes to a fresh EventErrorReporter.
 */
package event

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventResponse
import com.zenvitec.booster.internal.feature.event.infrastructure.ResponseToEventMapper
import io.reactivex.schedulers.Schedulers

// When invoked with an error, inserts the event remotely again and routes the result
// to the repository's success handler or to an EventErrorReporter.
internal class EventInsertAction(
    private val repository: EventRepositoryImpl,
    private val event: Event,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Each call starts its own subscription, and nothing keeps the returned handle.
        repository.remoteDataSource
            .insertEvent(event)
            .subscribeOn(Schedulers.io())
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

        /** The handler counts the events sent: the one posted here, which is logged. */
        private fun invokeCallbackWrapper(
            callback: Function1<Long, Unit>,
            event: Event,
        ) {
            EventSuccessLogger(event)
            callback.invoke(1L)
        }

        /**
         * The raw insert response is turned into an Event by ResponseToEventMapper before it
         * reaches the success callback.
         */
        private fun mapInsertedEvent(response: RemoteEventResponse): Event = ResponseToEventMapper.invoke(response)
    }
}
