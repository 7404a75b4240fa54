/*
 * Callable error handler that writes an error log line, including the throwable's string form,
 * under the repository's tag.
 */
package event

import com.zenvitec.booster.internal.library.logger.BuzzLog

// Logs a failure during event processing.
object EventFailureLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.e("EventRepositoryImpl", "Event processing Fail: $throwable")
    }
}
