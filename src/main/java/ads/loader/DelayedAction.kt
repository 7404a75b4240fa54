/*
 * Suspends for delayMillis, then invokes the supplier. Cancellation during the delay skips the
 * call.
 */
package ads.loader

import kotlinx.coroutines.delay

class DelayedAction(
    private val delayMillis: Long,
    private val action: () -> Any?
) {
    suspend fun run() {
        delay(delayMillis)
        action.invoke()
    }
}
