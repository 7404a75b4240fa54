/*
 * Turns a remote response into its event or an error. Success yields the event, Failure rethrows
 * its cause, and DoNotRetry throws an exception naming the event.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

object ResponseToEventMapper : (RemoteEventResponse) -> Event {

    override fun invoke(response: RemoteEventResponse): Event =
        when (response) {
            is RemoteEventResponse.Success -> response.event
            is RemoteEventResponse.DoNotRetry -> throw Exception("Rejected by server: ${response.event}")
            is RemoteEventResponse.Failure -> throw response.throwable
        }
}
