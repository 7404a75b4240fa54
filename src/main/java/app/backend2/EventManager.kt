/*
 * Sends events through the given BackendClient. After a successful send it may notify the
 * publisher's listener with a PlaytimeEvent stamped with the current time. Every failure is logged
 * and reported to the publisher, and none is thrown to the caller.
 */
package app.backend2

import android.content.Context
import app.backend.Event2
import io.adjoe.sdk.PlaytimeEvent
import io.adjoe.sdk.PlaytimeEventListener
import shared.AdRequestParams2

internal class EventManager(private val backend: BackendClient) {
    var listener: PlaytimeEventListener? = null
    val eventNames = mutableMapOf<String, String>()

    fun sendEvent(
        context: Context,
        event: Event2
    ) {
        try {
            backend.sendEvent(context, event)
        } catch (e: Exception) {
            Log.warn(TAG, "unable to send ${event.name} event", e)
            Log.logToPublisher("Unable to send event ${e.message}")
            // Returning here means a failed send never reaches the listener.
            return
        }
        try {
            // The listener receives the name stored for this event in eventNames, not the
            // event's own name.
            if (eventNames.containsKey(event.name)) {
                eventNames[event.name]?.let { eventName -> dispatchToListener(eventName) }
            }
        } catch (e: Exception) {
            Log.warn(TAG, "unable to send ${event.name} event", e)
            Log.logToPublisher("Unable to send event ${e.message}")
        }
    }

    fun dispatchToListener(eventName: String) {
        Log.debug(TAG, "sending $eventName event to publisher")
        // Nothing is delivered while listener is null.
        listener?.onReceive(PlaytimeEvent(eventName, System.currentTimeMillis()))
    }

    companion object {
        @JvmField
        val lock = AdRequestParams2(28)

        @Volatile
        @JvmField
        var instance: EventManager? = null

        private const val TAG = "EventManager"
    }
}
