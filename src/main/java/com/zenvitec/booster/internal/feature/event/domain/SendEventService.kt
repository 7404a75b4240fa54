/*
 * Sends one usage event on its way to the server.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface SendEventService {
    fun sendEvent(event: Event)
}
