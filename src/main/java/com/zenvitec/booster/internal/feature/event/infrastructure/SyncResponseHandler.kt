/*
 * Applies each single-event send result to local storage through the repository's
 * localEventDataSource and returns a Single of the event.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Single

internal class SyncResponseHandler(
    private val repository: EventRepositoryImpl,
) : (RemoteEventResponse) -> Single<Event> {

    /**
     * Success and DoNotRetry both delete the local copy, so only Failure leaves the event stored.
     * DoNotRetry still ends in an error. Failure throws while invoke runs instead of returning an
     * error Single.
     */
    override fun invoke(response: RemoteEventResponse) =
        when (response) {
            is RemoteEventResponse.Success ->
                repository.localDataSource.deleteEvents(listOf(response.event))
                    .toSingle { unwrapEvent(response) }

            is RemoteEventResponse.Failure -> throw response.throwable

            is RemoteEventResponse.DoNotRetry ->
                repository.localDataSource.deleteEvents(listOf(response.event))
                    .andThen(
                        Single.error<Event>(Exception("Rejected by server: ${response.event}"))
                    )
        }

    private companion object {
        /**
         * The cast holds because this is only called from the Success branch.
         */
        fun unwrapEvent(response: RemoteEventResponse) = ((response as RemoteEventResponse.Success).event)
    }
}
