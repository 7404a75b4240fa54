/*
 * Takes an event in; the implementation stores it and sends it to the server in batches.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface EventRepository {
    fun sendEvent(event: Event)
}
