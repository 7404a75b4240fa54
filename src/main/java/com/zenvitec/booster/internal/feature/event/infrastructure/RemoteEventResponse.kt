/*
 * Outcome of sending one event: sent, failed with a cause, or rejected with HTTP 400 while still
 * carrying the event.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

sealed class RemoteEventResponse {
    class Success(val event: Event) : RemoteEventResponse()
    class Failure(val throwable: Throwable) : RemoteEventResponse()

    class DoNotRetry(val event: Event) : RemoteEventResponse()
}
